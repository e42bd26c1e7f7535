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
    public final G1.Q_2 navController;
    public final R.F0_2 selectedIndex;
    public final IptvViewModel viewModel;

    public SeriesSection(boolean showHeader, Series series, G1.Q_2 navController, IptvViewModel viewModel, R.F0_2 selectedIndex) {
        this.showHeader = showHeader;
        this.series = series;
        this.navController = navController;
        this.viewModel = viewModel;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        R.t_2 composable = (R.t_2) composerObject;
        // When the low two bits of the changed flags equal 2 and t() returns true, only x() runs
        // and nothing below is drawn.
        if ((((Number) changedObject).intValue() & 3) == 2 && composable.t()) {
            composable.x();
        } else {
            R.J0_2 emptyValue = R.s_2.a;
            Series series = this.series;
            IptvViewModel iptvViewModel = this.viewModel;
            boolean showHeader = this.showHeader;
            R.F0_2 intState = this.selectedIndex;
            if (showHeader) {
                composable.K(-404993882);
                int index = intState.j();
                composable.K(-1259986997);
                Object remembered = composable.f();
                // The setter is built only when f() returns the R.s_2.a sentinel. D() then stores
                // it, and later calls reuse that same IntSetterAction.
                if (remembered == emptyValue) {
                    remembered = new IntSetterAction(1, intState);
                    composable.D(remembered);
                }
                K2.l_2 onIndexChange = (K2.l_2) remembered;
                composable.C();
                SeriesScreensKt.SeriesHeader(series, index, onIndexChange, this.navController, iptvViewModel, composable, 384);
                composable.C();
            } else {
                composable.K(-404815725);
                int index2 = intState.j();
                composable.K(-1259980661);
                Object remembered2 = composable.f();
                if (remembered2 == emptyValue) {
                    // Tag 2 here differs from tag 1 in the header branch, but both setters write
                    // into the same selectedIndex.
                    remembered2 = new IntSetterAction(2, intState);
                    composable.D(remembered2);
                }
                K2.l_2 onIndexChange2 = (K2.l_2) remembered2;
                composable.C();
                SeriesScreensKt.SeriesDetails(series, index2, onIndexChange2, this.navController, iptvViewModel, composable, 384);
                composable.C();
            }
        }
        return t2.M_2.a;
    }
}
