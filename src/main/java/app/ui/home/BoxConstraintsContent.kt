/*
 * Compose content for BoxWithConstraints: casts its three untyped arguments, then either skips or
 * emits one box sized from maxWidth times fraction and clipped to a circle.
 */
package app.ui.home

import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import app.ui.theme.BorderColor
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape

// BoxWithConstraints content: a box sized from the scope's constraint scaled by [fraction].
internal class BoxConstraintsContent(private val fraction: Float) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = scopeArg as BoxWithConstraintsScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The scope is compared only when the low flag bits are empty, adding 4 if it changed and
        // 2 otherwise; for example, changed 16 with an unchanged scope gives 18.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // Mask 0x13 keeps bits 16, 2 and 1, so only that 18 case lets a skipping composer jump to
        // the group end.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // With maxWidth at 200 and fraction 0.5 this gives 200 * 0.5 - 9 = 91.
            val sized = androidx.compose.foundation.layout.C0.i(
                androidx.compose.foundation.layout.j_2.n(scope.maxWidth.value * fraction - 9),
                18,
            )
            val shape = CircleShape
            androidx.compose.foundation.layout.o_2.a(
                kotlin.collections.z_2.f(
                    androidx.compose.foundation.a.b(sized.clip(shape), k0.x_2.c, RectangleShape),
                    3,
                    BorderColor,
                    shape,
                ),
                composer,
                0,
            )
        }
        return Unit
    }
}
