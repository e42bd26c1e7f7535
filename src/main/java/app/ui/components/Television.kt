package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.navigation.AppNavigation
import ui.ComposeUtils

/** The TV check under the name the settings screen calls (AppNavigation.isTvDevice). */
@Composable
fun isTelevision(): Boolean = AppNavigation.isTvDevice(currentComposer)

/** The screen background with content, under the name the settings screen calls (ComposeUtils.BackgroundScreen). */
@Composable
fun ScreenBackground(modifier: Modifier?, content: @Composable () -> Unit) =
    ComposeUtils.BackgroundScreen(modifier ?: Modifier, content)
