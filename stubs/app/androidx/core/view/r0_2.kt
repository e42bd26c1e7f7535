// Stand-in for the R8 name androidx.core.view.r0_2: androidx.core.view.WindowInsetsAnimationCompat (names.md).
package androidx.core.view

typealias r0_2 = WindowInsetsAnimationCompat
