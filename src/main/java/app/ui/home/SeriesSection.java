package app.ui.home;

import app.iptv2.IptvViewModel;
import com.welnozo.player.data.models.Series;

/**
 * Draws either the series header or the series details. Both are bound to the same selectedIndex,
 * which each call reads fresh through j().
 */
public final class SeriesSection implements K2.p_2 {
    public final boolean showHeader;
    public final Series series;
    public final androidx.navigation.NavHostController navController;
    public final androidx.compose.runtime.MutableIntState selectedIndex;
    public final IptvViewModel viewModel;

    public SeriesSection(boolean showHeader, Series series, androidx.navigation.NavHostController navController, IptvViewModel viewModel, androidx.compose.runtime.MutableIntState selectedIndex) {
        this.showHeader = showHeader;
        this.series = series;
        this.navController = navController;
        this.viewModel = viewModel;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) composerObject;
        // When the low two bits of the changed flags equal 2 and t() returns true, only x() runs
        // and nothing below is drawn.
        if ((((Number) changedObject).intValue() & 3) == 2 && composable.getSkipping()) {
            composable.skipToGroupEnd();
        } else {
            Object emptyValue = R.s_2.a;
            Series series = this.series;
            IptvViewModel viewModel = this.viewModel;
            boolean showHeader = this.showHeader;
            androidx.compose.runtime.MutableIntState intState = this.selectedIndex;
            if (showHeader) {
                composable.startReplaceGroup(-404993882);
                int index = intState.getIntValue();
                composable.startReplaceGroup(-1259986997);
                Object remembered = composable.rememberedValue();
                // The setter is built only when f() returns the R.s_2.a sentinel. D() then stores
                // it, and later calls reuse that same IntSetterAction.
                if (remembered == emptyValue) {
                    remembered = new IntSetterAction(1, intState);
                    composable.updateRememberedValue(remembered);
                }
                K2.l_2 onIndexChange = (K2.l_2) remembered;
                composable.endReplaceGroup();
                SeriesScreensKt.SeriesHeader(series, index, onIndexChange, this.navController, viewModel, composable, 384);
                composable.endReplaceGroup();
            } else {
                composable.startReplaceGroup(-404815725);
                int index2 = intState.getIntValue();
                composable.startReplaceGroup(-1259980661);
                Object remembered2 = composable.rememberedValue();
                if (remembered2 == emptyValue) {
                    // Tag 2 here differs from tag 1 in the header branch, but both setters write
                    // into the same selectedIndex.
                    remembered2 = new IntSetterAction(2, intState);
                    composable.updateRememberedValue(remembered2);
                }
                K2.l_2 onIndexChange2 = (K2.l_2) remembered2;
                composable.endReplaceGroup();
                SeriesScreensKt.SeriesDetails(series, index2, onIndexChange2, this.navController, viewModel, composable, 384);
                composable.endReplaceGroup();
            }
        }
        return t2.M_2.a;
    }
}
