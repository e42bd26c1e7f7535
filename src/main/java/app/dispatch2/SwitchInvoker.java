package app.dispatch2;

import K2.p_2;

import R.d_2;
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

import t2.M_2;

/** Invokes one of the screen composables, chosen by {@code kind}. */
public final class SwitchInvoker implements p_2 {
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
     * Every branch returns M_2.a, so the result never depends on kind, and the changed argument is
     * never read.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int changedFlags = d_2.Q(1);
        // Kinds 0 to 8 each pick one screen; any other value, negatives included, falls through to
        // MainScreen.Content.
        switch (kind) {
            case 0:
                Effects.EffectsScreen(navController, viewModel, composer, changedFlags);
                return M_2.a;
            case 1:
                LoginScreenKt.LoginScreen(navController, viewModel, composer, changedFlags); return M_2.a;
            case 2:
                HomeScreenContent.HomeScreen(navController, viewModel, composer, changedFlags); return M_2.a;
            case 3:
                ChannelComponentsKt.ChannelListScreen(navController, viewModel, composer, changedFlags); return M_2.a;
            case 4:
                UiComponentsKt.HomeScreen(navController, viewModel, composer, changedFlags); return M_2.a;
            case 5:
                MovieScreenComposables.MoviesScreen(navController, viewModel, composer, changedFlags); return M_2.a;
            case 6:
                ContentCardsKt.AccountScreen(navController, viewModel, composer, changedFlags); return M_2.a;
            case 7:
                SeriesScreenKt.SeriesBrowser(navController, viewModel, composer, changedFlags); return M_2.a;
            case 8:
                IptvSettingsKt.settingsScreen(navController, viewModel, composer, changedFlags); return M_2.a;
            default:
                MainScreen.Content(navController, viewModel, composer, changedFlags); return M_2.a;
        }
    }
}
