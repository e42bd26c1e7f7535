// Stand-in for the invented name app.motion.MotionDefaults: a default read by the R8-merged holder TaggedDelegate
// (library origin unknown, names.md): the plainest declaration, the one value it reads.
package app.motion

object MotionDefaults {
    @JvmField
    val DEFAULT: Any? = null
}
