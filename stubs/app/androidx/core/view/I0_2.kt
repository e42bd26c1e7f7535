// Stand-in for the R8 name androidx.core.view.I0_2: androidx.core's WindowInsetsControllerCompat.Impl30 (names.md), built
// here from the merged TaggedDelegate in place of the real SoftwareKeyboardControllerCompat: the plainest
// declaration, its constructor.
package androidx.core.view

import android.view.Window

class I0_2(window: Window, keyboard: Any?, mode: Int)
