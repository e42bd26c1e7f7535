/*
 * Wraps screen selection as a two-argument function. It keeps a navigation controller, a view
 * model and a kind, and each invoke casts its first argument to Composer and calls the screen
 * function picked by kind with those same two objects. Nothing changes after construction, so one
 * instance always calls the same screen.
 */
package app.dispatch2;


import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import androidx.navigation.NavHostController;
import app.effects.Effects;
import app.iptv2.IptvViewModel;

import app.ui.home.ChannelComponentsKt;
import app.ui.home.ContentCardsKt;
import app.ui.home.HomeScreenContent;
import app.ui.home.IptvSettingsKt;
import app.ui.home.LoginScreenKt;
import app.ui.home.MainScreen;
import app.ui.home.MovieScreenComposables;
import app.ui.home.SeriesScreenKt;
import app.ui.home.UiComponentsKt;


/** Invokes one of the screen composables, chosen by {@code kind}. */
public final class SwitchInvoker implements Function2 {
    // selects the screen composable to invoke
    public final int kind;

    public final NavHostController navController;
    public final IptvViewModel viewModel;

    /**
     * The changed argument is accepted but not stored; only kind, navController and viewModel are kept.
     */
    public SwitchInvoker(NavHostController navController, IptvViewModel viewModel, int changed, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    /**
     * Every branch returns Unit.INSTANCE, so the result never depends on kind, and the changed argument is
     * never read.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // A first argument that is not a Composer throws ClassCastException before any screen
        // runs.
        Composer composer = (Composer) composerArg;
        // The flags come from the constant 1 on every call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Example: kind 5 calls MoviesScreen, and any kind outside 0 to 8, negatives included,
        // falls to MainScreen.Content.
        switch (kind) {
            case 0:
                Effects.EffectsScreen(navController, viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                LoginScreenKt.LoginScreen(navController, viewModel, composer, changedFlags); return Unit.INSTANCE;
            case 2:
                HomeScreenContent.HomeScreen(navController, viewModel, composer, changedFlags); return Unit.INSTANCE;
            case 3:
                ChannelComponentsKt.ChannelListScreen(navController, viewModel, composer, changedFlags); return Unit.INSTANCE;
            case 4:
                // Kind 4 calls the HomeScreen in UiComponentsKt, a different function from the
                // HomeScreen in HomeScreenContent that kind 2 uses.
                UiComponentsKt.HomeScreen(navController, viewModel, composer, changedFlags); return Unit.INSTANCE;
            case 5:
                MovieScreenComposables.MoviesScreen(navController, viewModel, composer, changedFlags); return Unit.INSTANCE;
            case 6:
                ContentCardsKt.AccountScreen(navController, viewModel, composer, changedFlags); return Unit.INSTANCE;
            case 7:
                SeriesScreenKt.SeriesBrowser(navController, viewModel, composer, changedFlags); return Unit.INSTANCE;
            case 8:
                IptvSettingsKt.settingsScreen(navController, viewModel, composer, changedFlags); return Unit.INSTANCE;
            default:
                MainScreen.Content(navController, viewModel, composer, changedFlags); return Unit.INSTANCE;
        }
    }
}
