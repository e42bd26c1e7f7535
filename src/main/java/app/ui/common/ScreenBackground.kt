package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.ComposeUtils

/** The screen background under the name the home screen calls (the background alone, no content). */
@Composable
fun ScreenBackground() = ComposeUtils.BackgroundScreen(Modifier) {}
