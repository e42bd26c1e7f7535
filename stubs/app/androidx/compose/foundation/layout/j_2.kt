// Stand-in for the R8 name androidx.compose.foundation.layout.j_2, merged PaddingKt / OffsetKt / SpacerKt (names.md):
// q is padding(horizontal, vertical); s is padding(start, top, end, bottom)$default (mask bit n set: the n-th side defaults to 0 dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composition.callComposable

object j_2 {
    /** padding(horizontal, vertical) in dp. */
    @JvmStatic
    fun q(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun s(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** p: padding(all) */
    @JvmStatic
    fun p(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** d: @Composable Spacer(modifier) ($changed dropped by R8) */
    @JvmStatic
    fun d(composer: androidx.compose.runtime.Composer, modifier: Modifier) =
        composer.callComposable { Spacer(modifier) }
}
