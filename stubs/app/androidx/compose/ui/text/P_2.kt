// Stand-in for the R8 name androidx.compose.ui.text.P_2: ui-text's TextRange (value class, names.md) in its boxed form
// under the R8 name: a_2 is the packed value (start in the high, end in the low 32 bits), and the statics b collapsed,
// d max, e min, f reversed and g toString hand on to the real TextRange built from it.
package androidx.compose.ui.text

class P_2(@JvmField val a_2: Long) {
    override fun toString(): String = g(a_2)

    companion object {
        private fun range(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())

        @JvmStatic
        fun b(packed: Long): Boolean = range(packed).collapsed

        @JvmStatic
        fun d(packed: Long): Int = range(packed).max

        @JvmStatic
        fun e(packed: Long): Int = range(packed).min

        @JvmStatic
        fun f(packed: Long): Boolean = range(packed).reversed

        @JvmStatic
        fun g(packed: Long): String = range(packed).toString()
    }
}
