/*
 * Composes a full-size box that holds AppNavigation.navHost. When the view model's dialogMessage
 * is non-null, it also calls v0_2.a with a dismiss callback, a PlayerOverlayContent slot,
 * ComposableLambdas.dialogIcon and an ActivationQrContent built from that message. The box node is
 * closed by endNode before the message is checked, so v0_2.a is emitted after the box rather than
 * inside it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import B0.D_2
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import d0.r_2
import androidx.navigation.NavHostController
import androidx.compose.material3.v0_2
import app.navigation.AppNavigation
import app.iptv2.IptvViewModel
import R.*
import androidx.compose.foundation.layout.g

/**
 * expanded and compact affect only inset padding: when either is true, the box ignores window
 * insets.
 */
class ScreenContent(
    @JvmField val expanded: Boolean,
    @JvmField val compact: Boolean,
    @JvmField val viewModel: IptvViewModel,
    @JvmField val navController: NavHostController,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int): Unit {
        if ((flags and 3) != 2 || !composer.skipping) {
            var insetsModifier: Modifier = Modifier
            // This group keeps the slots that follow in the same positions whether or not the
            // inset branch runs.
            composer.startReplaceGroup(-1632363017)
            // Inset padding is only applied when neither flag is set.
            if (!expanded && !compact) {
                val insets = androidx.compose.foundation.layout.t_2.h(composer)
                insetsModifier = insetsModifier.windowInsetsPadding(insets.g)
            }
            composer.endReplaceGroup()
            // fillMaxSize comes first, so the box still takes the full space, and any inset
            // padding applies within that size.
            val boxModifier = Modifier.fillMaxSize().then(insetsModifier)
            val measurePolicy = androidx.compose.foundation.layout.o_2.e(Alignment.TopStart, false)
            val compoundKey = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = r_2.c(composer, boxModifier)
            val constructor = B0.l_2.b
            // Emits the box's layout node.
            if (composer.applier !is Applier<*>) {
                R.d_2.A()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // The node is created on first insertion and reused afterwards. The calls that follow
            // pass this node's measure policy, local map, compound key and modifier, in that
            // order.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            R.d_2.M(B0.l_2.f, composer, measurePolicy)
            R.d_2.M(B0.l_2.e, composer, localMap)
            val setCompoundKey = B0.l_2.g
            if (composer.inserting || composer.rememberedValue() != compoundKey) {
                D_2.C(compoundKey, composer, compoundKey, setCompoundKey)
            }
            R.d_2.M(B0.l_2.d, composer, materialized)
            AppNavigation.navHost(navController, viewModel, composer, 0)
            composer.endNode()
            val currentUrl = R.d_2.q(viewModel.dialogMessage, composer).value as String?
            if (currentUrl != null) {
                composer.startReplaceGroup(-2051506533)
                // The dismiss callback is rebuilt only when viewModel is a different instance, so
                // v0_2.a gets a stable lambda across recompositions.
                val changed = composer.changedInstance(viewModel)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = ViewModelAction(viewModel, 0)
                    composer.updateRememberedValue(remembered)
                }
                val onDismissRequest = remembered as Function0<*>
                composer.endReplaceGroup()
                // The message string becomes ActivationQrContent's constructor text. The image in
                // that content still comes from the code stored in ConfigStore, not from this
                // string.
                v0_2.a(
                    onDismissRequest,
                    Z.c_2.c(1324252476, PlayerOverlayContent(viewModel, 0), composer),
                    null,
                    null,
                    ComposableLambdas.dialogIcon,
                    Z.c_2.c(-554914879, ActivationQrContent(currentUrl), composer),
                    null, 0L, 0L, 0L, 0L, 0f, null,
                    composer, 1769520, 16284
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
