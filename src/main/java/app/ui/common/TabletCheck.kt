package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/** True on a large screen: the smallest width is at least 600 dp (guess). */
@Composable
fun rememberIsTablet(): Boolean = LocalConfiguration.current.smallestScreenWidthDp >= 600
