// Stand-in for the R8 name F.Q0_2: foundation-layout's window-insets padding element (names.md),
// Modifier.windowInsetsPadding(insets).
package F

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun Q0_2(kind: Int, insets: WindowInsets): Modifier = Modifier.windowInsetsPadding(insets)
