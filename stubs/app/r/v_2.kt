// Stand-in for the R8 name r.v_2: androidx.compose.foundation.BorderStroke(width, brush), width as a raw Dp (names.md).
package r

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

typealias v_2 = BorderStroke

fun v_2(width: Float, brush: Brush): BorderStroke = BorderStroke(Dp(width), brush)
