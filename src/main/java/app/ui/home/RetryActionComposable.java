/*
 * Renders a screen for one item as a Function2 over a Composer and changed flags. The same
 * NavHostController, IptvViewModel and itemId go to whichever screen kind selects.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.iptv2.IptvViewModel;

/**
 * Kinds 0 and 1 open MovieDetailRoute, and any other kind opens SeriesScreen. itemId is passed to
 * both unchanged.
 */
public final class RetryActionComposable implements Function2 {
    private final int kind;
    private final IptvViewModel viewModel;
    private final String itemId;
    private final androidx.navigation.NavHostController controller;

    /**
     * The fourth argument is discarded, and only kind, controller, viewModel and itemId are kept.
     */
    public RetryActionComposable(androidx.navigation.NavHostController controller, IptvViewModel viewModel, String itemId, int ignored, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.viewModel = viewModel;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                MovieDetailScreen.MovieDetailRoute(this.controller, this.viewModel, this.itemId, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                MovieDetailScreen.MovieDetailRoute(this.controller, this.viewModel, this.itemId, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Case 2 and default make the same SeriesScreen call, so kind 7, for example, behaves
            // exactly like kind 2.
            case 2:
                SeriesScreensKt.SeriesScreen(this.controller, this.viewModel, this.itemId, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                SeriesScreensKt.SeriesScreen(this.controller, this.viewModel, this.itemId, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
