package app.ui

import androidx.compose.runtime.Composer
import B.c0_2
import G1.Q_2
import G1.e0_2
import H1.r_2
import I.A_2
import R.d0_2
import android.content.Context
import android.content.res.Configuration
import android.support.v4.media.session.h_2
import androidx.compose.foundation.layout.C0
import app.ui.compose.AndroidLocals as AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.v0_2
import app.navigation.AppNavigation
import app.theme.ColorTokens
import app.iptv2.IptvViewModel
import com.welnozo.player.MainActivity
import java.util.Arrays
import R.*
import G1.*
import U0.*
import androidx.lifecycle.c

/**
 * Screen 2 and above wrap screen 1 in the theme. Screen 1 wraps screen 0 in a full-size background
 * surface. Screen 0 holds the content.
 */
class MainActivityContent(@JvmField val activity: MainActivity, @JvmField val screen: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int): Unit {
        when (screen) {
            0 -> {
                if ((flags and 3) == 2 && composer.t()) {
                    composer.x()
                } else {
                    val navigators = arrayOfNulls<e0_2>(0)
                    val context = composer.y(AndroidCompositionLocals_androidKt.b) as Context
                    val inputs = Arrays.copyOf(navigators, 0)
                    val saver = A_2(r_2.d, c0_2(10, context), 12)
                    val empty = Composer.Empty
                    val contextChanged = composer.k(context)
                    var navInit = composer.f()
                    // The nav controller initialiser is remade whenever the Context instance
                    // changes.
                    if (contextChanged || navInit === empty) {
                        navInit = A0.d_2(14, context)
                        composer.D(navInit)
                    }
                    val navController = h_2.S(inputs, saver, navInit as Function0<*>, composer, 0, 4) as Q_2

                    composer.e(1729797275)
                    // This throws IllegalStateException when no ViewModelStoreOwner is in scope.
                    // The view model can't be created without one.
                    val owner = C1.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (owner is androidx.lifecycle.k_2) owner.c() else B1.a.b
                    val model = t0.c_2.Q(IptvViewModel::class, owner, extras, composer)
                    composer.H()
                    val viewModel = model as IptvViewModel

                    composer.K(1653635893)
                    // The setup effect restarts whenever activity or viewModel changes identity.
                    val setupChanged = composer.k(activity) or composer.k(viewModel)
                    var setupEffect = composer.f()
                    if (setupChanged || setupEffect === empty) {
                        setupEffect = ViewModelSetupEffect(activity, viewModel, null)
                        composer.D(setupEffect)
                    }
                    composer.C()
                    d0_2.c(setupEffect as Function2<*, *, *>, composer, viewModel)

                    val eventState = R.d_2.q(viewModel.eventMessage, composer)
                    val eventValue = eventState.value as String?
                    composer.K(1653642436)
                    val eventChanged = composer.J(eventState) or composer.k(activity) or composer.k(viewModel)
                    var eventEffect = composer.f()
                    if (eventChanged || eventEffect === empty) {
                        eventEffect = EventMessageEffect(eventState, activity, viewModel, null)
                        composer.D(eventEffect)
                    }
                    composer.C()
                    // This effect is keyed on the message value. The same string emitted twice in
                    // a row does not relaunch it.
                    d0_2.c(eventEffect as Function2<*, *, *>, composer, eventValue)

                    val isTv = AppNavigation.isTvDevice(composer)
                    val entry = R.d_2.p(navController.D, null, null, composer, 48, 2).value as G1.l_2?
                    val route = entry?.e?.j
                    // This is an exact string match on the route pattern. Renaming the player
                    // route silently makes onPlayer always false.
                    val onPlayer = route == "player/{url}/{title}/{type}"
                    composer.K(1653681715)
                    val routeChanged = composer.k(activity) or composer.c(onPlayer)
                    var routeEffect = composer.f()
                    if (routeChanged || routeEffect === empty) {
                        routeEffect = PlayerRouteEffect(activity, onPlayer, null)
                        composer.D(routeEffect)
                    }
                    composer.C()
                    // The route effect restarts only when onPlayer flips, not on every navigation.
                    d0_2.c(routeEffect as Function2<*, *, *>, composer, onPlayer)

                    val activityState = activity.activityState
                    val stateValue = activityState.value as Boolean
                    composer.K(1653685400)
                    val stateChanged = composer.k(viewModel) or composer.J(activityState)
                    var stateEffect = composer.f()
                    if (stateChanged || stateEffect === empty) {
                        stateEffect = ActivityStateEffect(viewModel, activityState, null)
                        composer.D(stateEffect)
                    }
                    composer.C()
                    d0_2.c(stateEffect as Function2<*, *, *>, composer, stateValue)

                    // Small non-TV screens get a smaller density and a larger font scale.
                    composer.K(1653705046)
                    // 600 dp smallest width is the cut-off. TV devices never get the adjusted
                    // density, whatever their width.
                    val k1 = !isTv &&
                        (composer.y(AndroidCompositionLocals_androidKt.a) as Configuration).smallestScreenWidthDp < 600
                    composer.C()
                    val localDensity = v0_2.f
                    var screenDensity = composer.y(localDensity) as U0.b_2
                    if (k1) {
                        // For example, density 3.0 becomes 2.4 and a second value of 1.0 becomes
                        // 1.125.
                        screenDensity = U0.c_2(screenDensity.density * 0.8f, screenDensity.l0() * 1.125f)
                    }
                    R.d_2.a(
                        localDensity.a(screenDensity),
                        Z.c_2.c(-1074459918, ScreenContent(onPlayer, isTv, viewModel, navController), composer),
                        composer,
                        56
                    )
                }
            }
            1 -> {
                if ((flags and 3) == 2 && composer.t()) {
                    composer.x()
                } else {
                    androidx.compose.material3.J0_2.a(
                        C0.c, null, ColorTokens.backgroundColor, 0f, null,
                        Z.c_2.c(-436779470, MainActivityContent(activity, 0), composer),
                        composer, 12583302, 122
                    )
                }
            }
            else -> {
                if ((flags and 3) == 2 && composer.t()) {
                    composer.x()
                } else {
                    ColorTokens.theme(Z.c_2.c(-1900293395, MainActivityContent(activity, 1), composer), composer, 6)
                }
            }
        }
        return Unit
    }
}
