@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.I_2
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object BackDispatcherLocator {

    val LocalBackOwner: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> =
        staticCompositionLocalOf(NullProvider.instance as () -> OnBackPressedDispatcherOwner?)

    /**
     * Looks in three places in turn: the composition local, then the view tree from LocalView,
     * then the context chain. Returns null if none of them yields an owner.
     */
    fun find(composer: Composer): OnBackPressedDispatcherOwner? {
        composer.startReplaceableGroup(-2068013981)

        var owner: OnBackPressedDispatcherOwner? =
            composer.consume(LocalBackOwner) as OnBackPressedDispatcherOwner?

        composer.startReplaceableGroup(1680121597)

        // The view tree is walked only when nothing was provided through LocalBackOwner, so a
        // provided owner always wins.
        if (owner == null) {
            val view = composer.consume(LocalView) as View
            // Walks up the view tree and takes the first owner found on a view
            owner = generateSequence(view, I_2.e).mapNotNull(I_2.f).firstOrNull() as OnBackPressedDispatcherOwner?
        }

        composer.endReplaceableGroup()

        if (owner == null) {
            var ctx: Context? =
                composer.consume(LocalContext) as Context?

            // Unwraps the context until an owner is found
            while (true) {
                // Stops with the first wrapper that is itself an owner. The first context that is
                // not a ContextWrapper ends the search with null.
                owner = if (ctx is ContextWrapper) {
                    if (ctx !is OnBackPressedDispatcherOwner) {
                        ctx = (ctx as ContextWrapper).baseContext
                        continue
                    } else {
                        ctx
                    }
                } else null
                break
            }
        }

        // Every path reaches both end calls, so the replaceable groups stay balanced.
        composer.endReplaceableGroup()
        return owner as OnBackPressedDispatcherOwner?
    }
}
