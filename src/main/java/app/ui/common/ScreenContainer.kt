package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.navigation.AppNavigation
import ui.ComposeUtils

/** The screen background with content, under the name the movies screen calls (guess). */
@Composable
fun ScreenContainer(modifier: Modifier?, content: @Composable () -> Unit) =
    ComposeUtils.BackgroundScreen(modifier ?: Modifier, content)

/** The TV check under the name the movies screen calls. */
@Composable
fun isTvDevice(): Boolean = AppNavigation.isTvDevice(currentComposer)
