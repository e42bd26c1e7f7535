/*
 * Saves one user-entered text setting, chosen by settingsKey, to the config store preferences. It
 * pushes the player-related settings to the player and posts the same status message each time.
 */
package app.ui.home

import app.iptv2.IptvViewModel
import app.meta.ConfigStore

class SettingsValueHandler(
    val configStore: ConfigStore,
    val viewModel: IptvViewModel,
    val settingsKey: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (settingsKey) {
            0 -> {
                configStore.preferences.edit().putString("iptv_epg_url", value).apply()
                viewModel.setStatusMessage("Configuracao salva")
            }
            1 -> {
                // Unparsable or below-one input falls back to 12: "abc" and "0" both store 12,
                // while "6" stores 6.
                val intValue = value.toIntOrNull() ?: 12
                configStore.preferences.edit().putInt("iptv_epg_refresh", if (intValue >= 1) intValue else 12).apply()
                viewModel.setStatusMessage("Configuracao salva")
            }
            2 -> {
                val intValue = value.toIntOrNull() ?: 30
                // Input is in seconds and is stored in milliseconds: "45" stores 45000, while "3"
                // or non-numeric text falls back to 30 and stores 30000.
                val bufferSizeMs = (if (intValue >= 5) intValue else 30) * 1000
                configStore.preferences.edit().putInt("iptv_buffer_size", bufferSizeMs).apply()
                viewModel.player.setBufferSize(bufferSizeMs)
                viewModel.setStatusMessage("Configuracao salva")
            }
            else -> {
                // Any settingsKey other than 0, 1 or 2 lands here.
                configStore.preferences.edit().putString("iptv_user_agent", value).apply()
                viewModel.player.setUserAgent(value)
                viewModel.setStatusMessage("Configuracao salva")
            }
        }
    }
}
