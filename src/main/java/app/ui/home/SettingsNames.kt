package app.ui.home

import androidx.compose.runtime.MutableState
import app.cache.ConfigStore
import app.iptv2.IptvViewModel
import app.stream.PlaybackController

// Names the settings files (IptvSettingsKt, SettingsAction, SettingsValueHandler) give to what exists

/** A text-input dialog's setup: title, first value, field label and what saving does. */
data class TextInputConfig(
    val title: String,
    val initialValue: String,
    val label: String,
    val onSave: (String) -> Unit,
)

typealias ValueInputRequest = TextInputConfig

typealias PrefValueSaver = SettingsValueHandler

fun PlaybackController.setBufferSize(ms: Int) = setBufferMs(ms)

fun PlaybackController.setUserAgent(userAgent: String) {
    userAgentOverride = userAgent
}

/** Kind 23: opens the change-PIN dialog (state = its visibility flag) (guess). */
class MenuStateLambda(val kind: Int, val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = true
    }
}

/** Turns parental control off once the PIN was verified: flag, preference, catalogue filter, message. */
class ParentalDisableRequest(
    val prefs: ConfigStore,
    val viewModel: IptvViewModel,
    val enabled: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        enabled.value = false
        prefs.preferences.edit().putBoolean("iptv_parental_enabled", false).apply()
        viewModel.applyParentalFilter()
        viewModel.setStatusMessage("Controle parental desativado")
    }
}
