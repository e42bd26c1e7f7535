// Stand-in for the R8 name androidx.compose.foundation.text.selection.s_2: foundation's SelectionAdjustment
// (names.md), internal to its module: the plainest declaration, a type only.
package androidx.compose.foundation.text.selection

interface s_2
