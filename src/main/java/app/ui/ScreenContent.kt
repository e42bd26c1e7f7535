package app.ui

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import B0.D_2
import F.Q0_2
import G1.Q_2
import androidx.compose.foundation.layout.C0
import androidx.compose.material3.v0_2
import app.navigation.AppNavigation
import app.iptv2.IptvViewModel
import d0.o_2
import d0.r_2
import R.*
import androidx.compose.foundation.layout.g

/**
 * The caller passes the on-player-route flag as expanded and the TV flag as compact. So insets are
 * skipped on the player screen and on TV.
 */
class ScreenContent(
    @JvmField val expanded: Boolean,
    @JvmField val compact: Boolean,
    @JvmField val viewModel: IptvViewModel,
    @JvmField val navController: Q_2,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int): Unit {
        if ((flags and 3) != 2 || !composer.t()) {
            var scrollMod: d0.p_2 = o_2.a
            val fillMax: d0.p_2 = C0.c
            composer.K(-1632363017)
            // Inset padding is only applied when neither flag is set.
            if (!expanded && !compact) {
                val insets = androidx.compose.foundation.layout.t_2.h(composer)
                // Padding comes from the window insets. Full-screen modes draw under the system
                // bars.
                scrollMod = r_2.a(scrollMod, Q0_2(2, insets.g))
            }
            composer.C()
            val boxModifier = fillMax.then(scrollMod)
            val measurePolicy = androidx.compose.foundation.layout.o_2.e(d0.b_2.a, false)
            val compoundKey = composer.E()
            val localMap = composer.A()
            val materialized = r_2.c(composer, boxModifier)
            val constructor = B0.l_2.b
            // Emits the box's layout node.
            if (composer.v() !is Applier<*>) {
                R.d_2.A()
                throw NullPointerException()
            }
            composer.s()
            if (composer.l()) {
                composer.w(constructor)
            } else {
                composer.B()
            }
            R.d_2.M(B0.l_2.f, composer, measurePolicy)
            R.d_2.M(B0.l_2.e, composer, localMap)
            val setCompoundKey = B0.l_2.g
            if (composer.l() || composer.f() != compoundKey) {
                D_2.C(compoundKey, composer, compoundKey, setCompoundKey)
            }
            R.d_2.M(B0.l_2.d, composer, materialized)
            AppNavigation.navHost(navController, viewModel, composer, 0)
            composer.I()
            // The dialog stays on screen as long as dialogMessage is non-null. Clearing it is the
            // only way to hide it.
            val currentUrl = R.d_2.q(viewModel.dialogMessage, composer).value as String?
            if (currentUrl != null) {
                composer.K(-2051506533)
                val changed = composer.k(viewModel)
                var remembered = composer.f()
                // The dismiss action is rebuilt when viewModel changes, so it never acts on a
                // model that is no longer current.
                if (changed || remembered === Composer.Empty) {
                    remembered = ViewModelAction(viewModel, 0)
                    composer.D(remembered)
                }
                val onDismissRequest = remembered as Function0<*>
                composer.C()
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
            composer.x()
        }
        return Unit
    }
}
