// Stand-in for the R8 name w.o_2: androidx.compose.foundation.interaction.MutableInteractionSource (names.md).
package w

typealias o_2 = androidx.compose.foundation.interaction.MutableInteractionSource
