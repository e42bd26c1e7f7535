// Stand-in for coil.decode.a, app code under an R8 name (names.md): "Cancelar" of the account screen, the selection back to row 0 (guess).
package coil.decode

import androidx.compose.runtime.MutableIntState

class a(val kind: Int, val selectedIndex: MutableIntState) : () -> Unit {
    override fun invoke() {
        selectedIndex.intValue = 0
    }
}
