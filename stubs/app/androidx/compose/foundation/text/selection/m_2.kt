// Stand-in for the R8 name androidx.compose.foundation.text.selection.m_2: foundation's MouseSelectionObserver
// (names.md), internal to its module: the plainest declaration, the members TaggedDelegate overrides
// (e onDrag, a onStart, d onDragDone).
package androidx.compose.foundation.text.selection

interface m_2 {
    fun e(handlePosition: Long, adjustment: s_2): Boolean

    fun a(selectionId: Long, coordinates: s_2): Boolean

    fun d()
}
