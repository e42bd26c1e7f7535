package app.ui.home;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.iptv2.IptvViewModel;
import com.welnozo.player.data.models.Series;

/**
 * Draws either the series header or the series details. Both are bound to the same selectedIndex,
 * which each call reads fresh through getIntValue().
 */
public final class SeriesSection implements Function2 {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // When the low two bits of the changed flags equal 2 and the composer is skipping, only
        // skipToGroupEnd() runs and nothing below is drawn.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object emptyValue = Composer.Companion.getEmpty();
            Series series = this.series;
            IptvViewModel viewModel = this.viewModel;
            boolean showHeader = this.showHeader;
            androidx.compose.runtime.MutableIntState selectedIndex = this.selectedIndex;
            if (showHeader) {
                composer.startReplaceGroup(-404993882);
                int index = selectedIndex.getIntValue();
                composer.startReplaceGroup(-1259986997);
                Object headerSetter = composer.rememberedValue();
                // The setter is built only when rememberedValue() returns the Composer.Companion.getEmpty() sentinel.
                // updateRememberedValue() then stores it, and later calls reuse that same IntSetterAction.
                if (headerSetter == emptyValue) {
                    headerSetter = new IntSetterAction(1, selectedIndex);
                    composer.updateRememberedValue(headerSetter);
                }
                Function1 onIndexChange = (Function1) headerSetter;
                composer.endReplaceGroup();
                SeriesScreensKt.SeriesHeader(series, index, onIndexChange, this.navController, viewModel, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-404815725);
                int detailsIndex = selectedIndex.getIntValue();
                composer.startReplaceGroup(-1259980661);
                Object detailsSetter = composer.rememberedValue();
                if (detailsSetter == emptyValue) {
                    // Tag 2 here differs from tag 1 in the header branch, but both setters write
                    // into the same selectedIndex.
                    detailsSetter = new IntSetterAction(2, selectedIndex);
                    composer.updateRememberedValue(detailsSetter);
                }
                Function1 onDetailsIndexChange = (Function1) detailsSetter;
                composer.endReplaceGroup();
                SeriesScreensKt.SeriesDetails(series, detailsIndex, onDetailsIndexChange, this.navController, viewModel, composer, 384);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
