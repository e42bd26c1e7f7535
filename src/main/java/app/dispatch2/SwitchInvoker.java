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

    public final NavHostController target;
    public final IptvViewModel stage;

    /**
     * The changed argument is accepted but not stored; only kind, target and stage are kept.
     */
    public SwitchInvoker(NavHostController target, IptvViewModel stage, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.stage = stage;
    }

    /**
     * Every branch returns Unit.INSTANCE, so the result never depends on kind, and the changed argument is
     * never read.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer c = (Composer) composer;
        int n = RecomposeScopeImplKt.updateChangedFlags(1);
        Object target = this.target;
        Object stage = this.stage;
        // Kinds 0 to 8 each pick one screen; any other value, negatives included, falls through to
        // MainScreen.Content.
        switch (kind) {
            case 0:
                Effects.EffectsScreen((NavHostController) target, (IptvViewModel) stage, c, n);
                return Unit.INSTANCE;
            case 1:
                LoginScreenKt.LoginScreen((NavHostController) target, (IptvViewModel) stage, c, n); return Unit.INSTANCE;
            case 2:
                HomeScreenContent.HomeScreen((NavHostController) target, (IptvViewModel) stage, c, n); return Unit.INSTANCE;
            case 3:
                ChannelComponentsKt.ChannelListScreen((NavHostController) target, (IptvViewModel) stage, c, n); return Unit.INSTANCE;
            case 4:
                UiComponentsKt.HomeScreen((NavHostController) target, (IptvViewModel) stage, c, n); return Unit.INSTANCE;
            case 5:
                MovieScreenComposables.MoviesScreen((NavHostController) target, (IptvViewModel) stage, c, n); return Unit.INSTANCE;
            case 6:
                ContentCardsKt.AccountScreen((NavHostController) target, (IptvViewModel) stage, c, n); return Unit.INSTANCE;
            case 7:
                SeriesScreenKt.SeriesBrowser((NavHostController) target, (IptvViewModel) stage, c, n); return Unit.INSTANCE;
            case 8:
                IptvSettingsKt.settingsScreen((NavHostController) target, (IptvViewModel) stage, c, n); return Unit.INSTANCE;
            default:
                MainScreen.Content((NavHostController) target, (IptvViewModel) stage, c, n); return Unit.INSTANCE;
        }
    }
}
