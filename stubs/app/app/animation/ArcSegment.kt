// Stand-in for the invented name app.animation.ArcSegment: animation-core's ArcSpline.Arc (names.md), internal to
// its module: the plainest declaration, its constructor.
package app.animation

class ArcSegment(
    mode: Int,
    time1: Float,
    time2: Float,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float,
)
