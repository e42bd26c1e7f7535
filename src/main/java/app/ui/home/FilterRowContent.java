/*
 * Captures every argument of PlayerScreenKt.FilterPanel so a composer can re-run the call later
 * through invoke. The stored fields are passed through unchanged in constructor order; the
 * composer's own changed argument is ignored in favour of a fixed value run through
 * updateChangedFlags, and the flags constructor argument is dropped.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class FilterRowContent implements Function2 {
    public final List categoryOptions;
    /**
     * Passed to FilterPanel as is, with no range check against categoryOptions here; the same
     * holds for yearSelectedIndex and yearOptions.
     */
    public final int categorySelectedIndex;
    public final int yearSelectedIndex;
    public final List yearOptions;
    public final boolean enabled;
    public final float contentPadding;
    public final float bottomPadding;
    public final Function1 onCategorySelected;
    public final Function1 onYearSelected;

    public FilterRowContent(List categoryOptions, int categorySelectedIndex, int yearSelectedIndex, List yearOptions,
            boolean enabled, float contentPadding, float bottomPadding, Function1 onCategorySelected,
            Function1 onYearSelected, int flags) {
        this.categoryOptions = categoryOptions;
        this.categorySelectedIndex = categorySelectedIndex;
        this.yearSelectedIndex = yearSelectedIndex;
        this.yearOptions = yearOptions;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.bottomPadding = bottomPadding;
        this.onCategorySelected = onCategorySelected;
        this.onYearSelected = onYearSelected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = RecomposeScopeImplKt.updateChangedFlags(12607489);
        Function1 onCategorySelected = this.onCategorySelected;
        Function1 onYearSelected = this.onYearSelected;
        PlayerScreenKt.FilterPanel(categoryOptions, categorySelectedIndex, yearSelectedIndex, yearOptions, enabled,
                this.contentPadding, bottomPadding, onCategorySelected, onYearSelected, composer, changed);
        return Unit.INSTANCE;
    }
}
