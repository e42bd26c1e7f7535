package util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.navigation.AppNavigation
import ui.ComposeUtils

/** The screen background (ComposeUtils.BackgroundScreen) under the name the series browser calls. */
@Composable
fun ScreenContainer(modifier: Modifier?, content: @Composable () -> Unit) =
    ComposeUtils.BackgroundScreen(modifier ?: Modifier, content)

/** AppNavigation.isTvDevice under the name the series browser calls. */
@Composable
fun isTvDevice(): Boolean = AppNavigation.isTvDevice(currentComposer)
