package app.ui.home

import androidx.compose.runtime.MutableState
import viewmodel.MainViewModel

/**
 * Settings screen callbacks: kind 0 builds the dispose handler, kinds 1 and 2 show a message
 * and close the dialog, any other kind stores and applies a sort mode.
 */
class SettingsCallback(
    val viewModel: MainViewModel,
    val menuExpanded: MutableState<Boolean>,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Only kind 0 returns something other than Unit.
                return F.D0_2(viewModel, menuExpanded)
            }
            1 -> {
                // value must be a String for every kind except 0.
                viewModel.showMessage(value as String)
                DialogStateAccess.setVisible(menuExpanded, false)
            }
            2 -> {
                viewModel.showMessage(value as String)
                DialogStateAccess.setVisible(menuExpanded, false)
            }
            else -> {
                val sortMode = value as String
                val preferences = viewModel.preferences
                // apply() writes to disk asynchronously; the in-memory sortMode is set right after
                // without waiting.
                preferences.prefs.edit().putString("iptv_sort_mode", sortMode).apply()
                viewModel.setSortMode(sortMode)
                // This branch closes through menuExpanded.value, kinds 1 and 2 through
                // DialogStateAccess.
                menuExpanded.value = false
                viewModel.showMessage("Ordenacao: " + SortModeLabels.labelFor(sortMode))
            }
        }
        return Unit
    }
}
