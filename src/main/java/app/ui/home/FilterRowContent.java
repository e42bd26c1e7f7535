package app.ui.home;

import androidx.compose.runtime.Composer;

import java.util.List;

/**
 * Calls PlayerScreenKt.FilterPanel with the captured options, indices, paddings and callbacks.
 */
public final class FilterRowContent implements K2.p_2 {
    public final List categoryOptions;
    public final int categorySelectedIndex;
    public final int yearSelectedIndex;
    public final List yearOptions;
    public final boolean enabled;
    public final float contentPadding;
    public final float bottomPadding;
    public final K2.l_2 onCategorySelected;
    public final K2.l_2 onYearSelected;

    public FilterRowContent(List categoryOptions, int categorySelectedIndex, int yearSelectedIndex, List yearOptions,
            boolean enabled, float contentPadding, float bottomPadding, K2.l_2 onCategorySelected,
            K2.l_2 onYearSelected, int flags) {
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
        // changedArg is ignored, and a fixed value passes through R.d_2.Q instead.
        int changed = R.d_2.Q(12607489);
        K2.l_2 onCategorySelected = this.onCategorySelected;
        K2.l_2 onYearSelected = this.onYearSelected;
        PlayerScreenKt.FilterPanel(categoryOptions, categorySelectedIndex, yearSelectedIndex, yearOptions, enabled,
                this.contentPadding, bottomPadding, onCategorySelected, onYearSelected, composer, changed);
        return t2.M_2.a;
    }
}
