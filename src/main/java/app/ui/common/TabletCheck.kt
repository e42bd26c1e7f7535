package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/** The TV layout: a television, or a screen wider than 960 dp (as the movies and series screens decide). */
@Composable
fun rememberIsTablet(): Boolean = isTvDevice() || LocalConfiguration.current.screenWidthDp > 960
