package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.iptv2.IptvViewModel;

/**
 * Sizes 0 and 1 open MovieDetailRoute, and any other size opens SeriesScreen. itemId is passed to
 * both unchanged.
 */
public final class RetryActionComposable implements Function2 {
    private final int size;
    private final IptvViewModel viewModel;
    private final String itemId;
    private final androidx.navigation.NavHostController controller;

    public RetryActionComposable(androidx.navigation.NavHostController controller, IptvViewModel iptvViewModel, String str, int i, int i2) {
        this.size = i2;
        this.controller = controller;
        this.viewModel = iptvViewModel;
        this.itemId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.size;
        // The second argument is read only for its cast, so it must be a Number.
        androidx.compose.runtime.Composer global = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                MovieDetailScreen.MovieDetailRoute(this.controller, this.viewModel, this.itemId, global, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                MovieDetailScreen.MovieDetailRoute(this.controller, this.viewModel, this.itemId, global, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                SeriesScreensKt.SeriesScreen(this.controller, this.viewModel, this.itemId, global, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                SeriesScreensKt.SeriesScreen(this.controller, this.viewModel, this.itemId, global, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
