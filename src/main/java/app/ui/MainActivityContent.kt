/*
 * Builds the activity's composable tree in three nested layers chosen by screen. Any value other
 * than 0 or 1 wraps layer 1 in ColorTokens.theme. Layer 1 places layer 0 in J0_2.a with a
 * full-size modifier and the background colour. Layer 0 creates the navigation controller and
 * IptvViewModel, keeps four remembered effect objects keyed to the values they watch, and reduces
 * density on small non-TV screens. It then hands the controller, the view model and two derived
 * flags to ScreenContent.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.runtime.Composer
import B.c0_2
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import H1.r_2
import I.A_2
import R.d0_2
import android.support.v4.media.session.h_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import app.navigation.AppNavigation
import app.theme.ColorTokens
import app.iptv2.IptvViewModel
import com.welnozo.player.MainActivity
import java.util.Arrays
import R.*
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.ui.unit.Density
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.navigation.NavBackStackEntry

/**
 * screen picks the layer, and each layer builds the next with a lower screen value, so the chain
 * always ends in branch 0.
 */
class MainActivityContent(@JvmField val activity: MainActivity, @JvmField val screen: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int): Unit {
        when (screen) {
            0 -> {
                // Each branch skips work when the low two bits of flags equal 2 and the composer
                // reports skipping.
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val navigators = arrayOfNulls<Navigator<*>>(0)
                    val context = composer.consume(LocalContext)
                    val inputs = Arrays.copyOf(navigators, 0)
                    val saver = A_2(r_2.d, c0_2(10, context), 12)
                    val empty = Composer.Empty
                    val contextChanged = composer.changedInstance(context)
                    var navInit = composer.rememberedValue()
                    // The navigator initializer is rebuilt whenever the context instance changes,
                    // not only on first composition.
                    if (contextChanged || navInit === empty) {
                        navInit = A0.d_2(14, context)
                        composer.updateRememberedValue(navInit)
                    }
                    val navController = h_2.S(inputs, saver, navInit as Function0<*>, composer, 0, 4) as NavHostController

                    composer.startReplaceableGroup(1729797275)
                    // A ViewModelStoreOwner is required, and without one composition stops with
                    // IllegalStateException. Owners with a default factory supply their creation
                    // extras, and all other owners get CreationExtras.Empty.
                    val owner = C1.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                    val model = t0.c_2.Q(IptvViewModel::class, owner, extras, composer)
                    composer.endReplaceableGroup()
                    val viewModel = model as IptvViewModel

                    composer.startReplaceGroup(1653635893)
                    // Each effect object is remembered and replaced only when a value it captures
                    // changes. Otherwise d0_2.c gets the same instance on every recomposition,
                    // along with a key value.
                    val setupChanged = composer.changedInstance(activity) or composer.changedInstance(viewModel)
                    var setupEffect = composer.rememberedValue()
                    if (setupChanged || setupEffect === empty) {
                        setupEffect = ViewModelSetupEffect(activity, viewModel, null)
                        composer.updateRememberedValue(setupEffect)
                    }
                    composer.endReplaceGroup()
                    d0_2.c(setupEffect as Function2<*, *, *>, composer, viewModel)

                    val eventState = R.d_2.q(viewModel.eventMessage, composer)
                    val eventValue = eventState.value as String?
                    composer.startReplaceGroup(1653642436)
                    // The event effect is keyed on eventValue. eventValue is read from
                    // eventMessage and may be null, since it is cast to String?.
                    val eventChanged = composer.changed(eventState) or composer.changedInstance(activity) or composer.changedInstance(viewModel)
                    var eventEffect = composer.rememberedValue()
                    if (eventChanged || eventEffect === empty) {
                        eventEffect = EventMessageEffect(eventState, activity, viewModel, null)
                        composer.updateRememberedValue(eventEffect)
                    }
                    composer.endReplaceGroup()
                    d0_2.c(eventEffect as Function2<*, *, *>, composer, eventValue)

                    val isTv = AppNavigation.isTvDevice(composer)
                    val entry = R.d_2.p(navController.currentBackStackEntryFlow, null, null, composer, 48, 2).value as NavBackStackEntry?
                    val route = entry?.destination?.route
                    // onPlayer is true only for this exact route pattern; a null back-stack entry,
                    // or any other route, gives false.
                    val onPlayer = route == "player/{url}/{title}/{type}"
                    composer.startReplaceGroup(1653681715)
                    val routeChanged = composer.changedInstance(activity) or composer.changed(onPlayer)
                    var routeEffect = composer.rememberedValue()
                    if (routeChanged || routeEffect === empty) {
                        routeEffect = PlayerRouteEffect(activity, onPlayer, null)
                        composer.updateRememberedValue(routeEffect)
                    }
                    composer.endReplaceGroup()
                    d0_2.c(routeEffect as Function2<*, *, *>, composer, onPlayer)

                    val activityState = activity.activityState
                    val stateValue = activityState.value as Boolean
                    composer.startReplaceGroup(1653685400)
                    // The Boolean inside activityState is passed as the key, while the effect
                    // captures the state object itself.
                    val stateChanged = composer.changedInstance(viewModel) or composer.changed(activityState)
                    var stateEffect = composer.rememberedValue()
                    if (stateChanged || stateEffect === empty) {
                        stateEffect = ActivityStateEffect(viewModel, activityState, null)
                        composer.updateRememberedValue(stateEffect)
                    }
                    composer.endReplaceGroup()
                    d0_2.c(stateEffect as Function2<*, *, *>, composer, stateValue)

                    // Small non-TV screens get a smaller density and a larger font scale.
                    composer.startReplaceGroup(1653705046)
                    // The configuration is read only when isTv is false, since && short-circuits.
                    // Wrapping the read in its own group keeps the later slots aligned whether the
                    // read runs or not.
                    val smallScreen = !isTv &&
                        composer.consume(LocalConfiguration).smallestScreenWidthDp < 600
                    composer.endReplaceGroup()
                    val localDensity = LocalDensity
                    var screenDensity = composer.consume(localDensity)
                    if (smallScreen) {
                        // Example: density 2.75 and fontScale 1.0 become 2.2 and 1.125. Dp sizes
                        // shrink by 20%, while sp text scales by 0.8 × 1.125 = 0.9, so text ends
                        // up 10% smaller in pixels.
                        screenDensity = Density(screenDensity.density * 0.8f, screenDensity.fontScale * 1.125f)
                    }
                    // The adjusted density applies only inside ScreenContent. There onPlayer
                    // becomes the expanded flag and isTv the compact flag.
                    R.d_2.a(
                        localDensity.provides(screenDensity),
                        Z.c_2.c(-1074459918, ScreenContent(onPlayer, isTv, viewModel, navController), composer),
                        composer,
                        56
                    )
                }
            }
            1 -> {
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    androidx.compose.material3.J0_2.a(
                        Modifier.fillMaxSize(), null, ColorTokens.backgroundColor, 0f, null,
                        Z.c_2.c(-436779470, MainActivityContent(activity, 0), composer),
                        composer, 12583302, 122
                    )
                }
            }
            else -> {
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ColorTokens.theme(Z.c_2.c(-1900293395, MainActivityContent(activity, 1), composer), composer, 6)
                }
            }
        }
        return Unit
    }
}
