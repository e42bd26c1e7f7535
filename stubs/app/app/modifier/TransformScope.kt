// Stand-in for the invented name app.modifier.TransformScope: an R8-merged DrawTransform-like interface of
// TaggedDelegate (names.md: DrawContext), whose one-letter shape no public type has: the plainest declaration, the
// members TaggedDelegate overrides (inset, scale about a pivot, translate, clipRect).
package app.modifier

interface TransformScope {
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float)

    fun transformBy(scaleFactor: Float, panOffset: Float, focusCentroid: Long)

    fun translateBy(dx: Float, dy: Float)

    fun addArc(oval: Float, startAngle: Float, sweepAngle: Float, useCenter: Float, paint: Int)
}
