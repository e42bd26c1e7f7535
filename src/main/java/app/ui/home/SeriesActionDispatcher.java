/*
 * Routes one Function2 to three composables by kind: 0 calls SeriesScreensKt.SeriesHeader, 1 calls
 * SeriesDetails, and any other value calls HomeScreenContent.SidebarIcon. The four Object fields
 * change meaning with kind. For the series kinds they hold a series, its selection callback, a
 * NavHostController and an IptvViewModel; for the sidebar kind they hold an icon, a label, a click
 * callback and a Modifier. invoke casts each field back to the type its branch expects.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.welnozo.player.data.models.Series;

public final class SeriesActionDispatcher implements Function2 {
    public final int kind;
    public final Object series;
    /**
     * For kinds 0 and 1, this int is passed to SeriesHeader or SeriesDetails as a plain argument.
     * For kind 2, it supplies the changed bits.
     */
    public final int flags;
    public final Object onSelect;
    public final Object navigator;
    public final Object viewModel;

    /**
     * Always kind 2. series holds an ImageVector, onSelect a String, navigator a callback and viewModel
     * a Modifier. flags feeds the converted value with bit 0 set.
     */
    public SeriesActionDispatcher(androidx.compose.ui.graphics.vector.ImageVector series, String onSelect, Function0 navigator, androidx.compose.ui.Modifier viewModel, int flags) {
        this.kind = 2;
        this.series = series;
        this.onSelect = onSelect;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    /**
     * The caller picks kind. Kinds 0 and 1 use the Series, callback, navigator and view model
     * stored here, while any other value casts the Series to ImageVector and throws
     * ClassCastException.
     */
    public SeriesActionDispatcher(Series series, int flags, Function1 onSelect, androidx.navigation.NavHostController navigator, app.iptv2.IptvViewModel viewModel, int defaultFlags, int kind) {
        this.kind = kind;
        this.series = series;
        this.flags = flags;
        this.onSelect = onSelect;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                {
                    // Both series branches convert the same fixed constant, so the incoming
                    // Integer only needs to be non-null.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                    Series series = (Series) this.series;
                    app.iptv2.IptvViewModel viewModel = (app.iptv2.IptvViewModel) this.viewModel;
                    SeriesScreensKt.SeriesHeader(series, flags, (Function1) onSelect, (androidx.navigation.NavHostController) navigator, viewModel, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                    Series series = (Series) this.series;
                    app.iptv2.IptvViewModel viewModel = (app.iptv2.IptvViewModel) this.viewModel;
                    SeriesScreensKt.SeriesDetails(series, flags, (Function1) onSelect, (androidx.navigation.NavHostController) navigator, viewModel, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // For example, flags 6 becomes 7 here, while 7 stays 7.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.series;
                    String label = (String) this.onSelect;
                    Function0 onClick = (Function0) this.navigator;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.viewModel;
                    HomeScreenContent.SidebarIcon(icon, label, onClick, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
