// Stand-in for the invented name app.sentinel.Sentinels: a sentinel value of the R8-merged holder TaggedDelegate
// (library origin unknown, names.md): the plainest declaration, the one value it reads.
package app.sentinel

object Sentinels {
    @JvmField
    val DEFAULT: Any = Any()
}
