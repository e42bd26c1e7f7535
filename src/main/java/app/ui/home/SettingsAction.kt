/*
 * Handles a click on a settings entry by switching on action.key. Some keys change a preference
 * right away and announce it through viewModel.showMessage. Others only open UI by writing a
 * request into a state the caller observes: showValueInputDialog for typed values, showSortDialog,
 * or menuState for the PIN and for disabling parental control. The typed-value dialogs save
 * through a PrefValueSaver over prefs and viewModel. Unknown keys do nothing.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import app.meta.ConfigStore
import app.iptv2.IptvViewModel

class SettingsAction(
    private val action: SettingsItem,
    private val prefs: ConfigStore,
    private val viewModel: IptvViewModel,
    private val appVersion: String,
    private val parentalEnabled: MutableState<Boolean>,
    private val menuState: MutableState<Any?>,
    private val pinValue: MutableState<*>,
    private val showValueInputDialog: MutableState<ValueInputRequest?>,
    private val showSortDialog: MutableState<Boolean>,
    private val currentLiveFormat: MutableState<String>,
    private val currentEngine: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        when (action.key) {
            "epgRefresh" -> showValueInputDialog.value = ValueInputRequest(
                "Atualizar EPG (horas)",
                prefs.sharedPreferences.getInt("iptv_epg_refresh", 6).toString(),
                "",
                PrefValueSaver(prefs, viewModel, 1)
            )
            "engine" -> {
                // Cycles auto -> exo -> vlc -> auto
                val engine = when (currentEngine.value) {
                    "auto" -> "exo"
                    "exo" -> "vlc"
                    else -> "auto"
                }
                // The engine is read and written through viewModel.configStore, not prefs.
                val store = viewModel.configStore
                // The engine is written and switched only when the stored one differs. "auto" is
                // stored as is, but the player is switched to "exo". For example, current "exo"
                // becomes "vlc"; if the stored value is "exo", "vlc" is saved and
                // switchPlayerEngine("vlc", null) runs.
                if (store.getPlayerEngine() != engine) {
                    store.sharedPreferences.edit().putString("iptv_player_engine", engine).apply()
                    viewModel.switchPlayerEngine(if (engine == "auto") "exo" else engine, null)
                }
                // The state and the message update even when no switch happened.
                currentEngine.value = engine
                viewModel.showMessage(
                    "Motor: " + when (engine) {
                        "vlc" -> "VLC (compatibilidade)"
                        "exo" -> "ExoPlayer (fixo)"
                        else -> "Automatico (padrao)"
                    }
                )
            }
            "epgUrl" -> showValueInputDialog.value = ValueInputRequest(
                "URL do EPG (XMLTV)",
                "",
                "Insira aqui sua nova url do epg",
                PrefValueSaver(prefs, viewModel, 0)
            )
            "clearCache" -> {
                // The success message is shown only after clearCache returns without throwing.
                prefs.clearCache()
                viewModel.showMessage("Cache limpo com sucesso")
            }
            "about" -> viewModel.showMessage("Lumora v" + appVersion + " - LumoraTV para Android")
            "userAgent" -> showValueInputDialog.value = ValueInputRequest(
                "User-Agent personalizado",
                prefs.sharedPreferences.getString("iptv_user_agent", "") ?: "",
                "",
                PrefValueSaver(prefs, viewModel, 3)
            )
            "liveFormat" -> {
                // Cycles auto -> m3u8 -> ts -> auto
                val format = when (currentLiveFormat.value) {
                    "auto" -> "m3u8"
                    "m3u8" -> "ts"
                    else -> "auto"
                }
                // Unlike the engine, the format is written every time without comparison. Any
                // current value other than auto or m3u8, including unexpected ones, cycles to
                // auto.
                prefs.sharedPreferences.edit().putString("iptv_live_format", format).apply()
                currentLiveFormat.value = format
                viewModel.showMessage(
                    "Formato do canal: " + when (format) {
                        "m3u8" -> "HLS (.m3u8)"
                        "ts" -> "Direto (.ts)"
                        else -> "Automatico"
                    }
                )
            }
            "parentalPin" -> menuState.value = MenuStateLambda(23, pinValue)
            "parental" -> {
                // Disabling is handed off through a ParentalDisableRequest in menuState. Enabling
                // happens at once: the state flag, then the stored preference, then
                // applyParentalFilter, then the message.
                if (parentalEnabled.value) {
                    menuState.value = ParentalDisableRequest(prefs, viewModel, parentalEnabled)
                } else {
                    parentalEnabled.value = true
                    prefs.sharedPreferences.edit().putBoolean("iptv_parental_enabled", true).apply()
                    viewModel.applyParentalFilter()
                    viewModel.showMessage("Controle parental ativado")
                }
            }
            "sortMode" -> showSortDialog.value = true
            "bufferSize" -> showValueInputDialog.value = ValueInputRequest(
                "Buffer de Stream (segundos)",
                (prefs.sharedPreferences.getInt("iptv_buffer_size", 30000) / 1000).toString(),
                "",
                PrefValueSaver(prefs, viewModel, 2)
            )
            else -> {}
        }
    }
}
