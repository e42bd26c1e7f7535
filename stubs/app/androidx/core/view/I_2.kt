// Stand-in for the R8 name androidx.core.view.I_2: androidx.core's SoftwareKeyboardControllerCompat.Impl30 (R8-merged,
// kind 16; names.md), a private class: the plainest declaration, its constructor and view field f.
package androidx.core.view

import android.view.View

class I_2(kind: Int, view: View?) {
    @JvmField
    var f: View? = null
}
