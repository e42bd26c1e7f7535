package app.ui.home

import androidx.compose.runtime.MutableState
import app.cache.ConfigStore
import app.iptv2.IptvViewModel

// The names the lowered code gives writeFlag (UiComponentsKt): state.value = flag
@Suppress("UNCHECKED_CAST")
fun setFlagState(state: MutableState<*>, flag: Boolean) = writeFlag(state as MutableState<Boolean>, flag)

object KeyboardActionScopes {
    @JvmStatic fun setFlagState(state: MutableState<*>, flag: Boolean) = app.ui.home.setFlagState(state, flag)
}

object DialogStateAccess {
    @JvmStatic fun setVisible(state: MutableState<*>, visible: Boolean) = setFlagState(state, visible)
}

// The labels of the sort modes, as IptvSettingsKt's sortModeLabel gives them (point at it once
// that file is in the build)
object SortModeLabels {
    @JvmStatic fun labelFor(mode: String): String = when (mode) {
        "alpha" -> "A-Z (alfabetica)"
        "alphaDesc" -> "Z-A"
        else -> "Padrao do servidor"
    }
}

// The names the player pieces (written against viewmodel.MainViewModel) give view-model members
fun IptvViewModel.showMessage(message: String) = setStatusMessage(message)
val IptvViewModel.preferences: ConfigStore get() = storage
