// Stands for F.D0_2, an R8-named app class: the DisposableEffectResult SettingsCallback kind 0 builds (its body is not in the tree: it does nothing)
package F

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.iptv2.IptvViewModel

@Suppress("UNUSED_PARAMETER")
class D0_2(viewModel: IptvViewModel, state: MutableState<Boolean>) : DisposableEffectResult {
    override fun dispose() {}
}
