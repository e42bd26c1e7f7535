// Stand-in for the R8 name androidx.leanback.widget.q_2: leanback's Grid.Provider (names.md; leanback is no
// dependency here): the plainest declaration, the members TaggedDelegate overrides (r min index, m createItem,
// i addItem, A removeItem, s getEdge, v getSize).
package androidx.leanback.widget

interface q_2 {
    fun r(): Int

    fun m(index: Int, append: Boolean, item: Array<Any?>, isPreLayout: Boolean): Int

    fun i(itemView: Any?, index: Int, extra: Int, coordinate: Int, position: Int)

    fun A(index: Int)

    fun s(index: Int): Int

    fun v(index: Int): Int
}
