// Stand-in for the R8 member g of androidx.compose.foundation.layout.WindowInsetsHolder (names.md), read on the holder
// that t_2.h hands out.
package androidx.compose.foundation.layout

val Any.g: WindowInsets get() = t_2.gOf(this)
