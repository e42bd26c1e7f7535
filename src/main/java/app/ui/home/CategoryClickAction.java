/*
 * Handles a click on a movie category, a series category or a watch-history entry, chosen by mode.
 * In the two category modes, a category whose name isAdultName returns true for, while the view
 * model is not refreshing, is not opened at once. Instead an ItemClickLambda holding the category
 * and the title and id states is put into dialogState, and a flag state is raised. Any other
 * category clears the title and stores its id. The watch-history mode hands off to
 * WatchHistoryNavigation.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.iptv2.AdultContentFilter;
import app.iptv2.IptvViewModel;
import com.welnozo.player.data.models.Category;
import com.welnozo.player.data.models.WatchHistoryItem;

public final class CategoryClickAction implements Function0 {
    public final int mode;
    /**
     * Holds a Category for modes 0 and 1 and a WatchHistoryItem for mode 2; invoke casts it
     * according to mode.
     */
    public final Object category;
    public final IptvViewModel viewModel;
    /**
     * Holds the flag MutableState from the first constructor or the NavHostController from the
     * second; invoke casts it according to mode.
     */
    public final Object scope;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState idState;
    public final androidx.compose.runtime.MutableState dialogState;

    /**
     * pinFlagState is stored in scope. Any mode other than 0 or 1 reaches the default branch,
     * which casts category to WatchHistoryItem and scope to NavHostController, so this constructor
     * needs mode 0 or 1.
     */
    public CategoryClickAction(Category category, IptvViewModel viewModel, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState idState, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState pinFlagState, int mode) {
        this.mode = mode;
        this.category = category;
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.idState = idState;
        this.dialogState = dialogState;
        this.scope = pinFlagState;
    }

    /**
     * Always mode 2. scope holds the NavHostController used by WatchHistoryNavigation.
     */
    public CategoryClickAction(androidx.navigation.NavHostController navController, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState idState, androidx.compose.runtime.MutableState dialogState, WatchHistoryItem watchHistoryItem, IptvViewModel viewModel) {
        this.mode = 2;
        this.viewModel = viewModel;
        this.category = watchHistoryItem;
        this.scope = navController;
        this.titleState = titleState;
        this.idState = idState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Category category = (Category) this.category;
                // Either condition opens the category directly, so while isRefreshing is true even
                // a flagged name skips the dialog.
                if (!AdultContentFilter.isAdultName(category.getName()) || this.viewModel.isRefreshing) {
                    this.titleState.setValue("");
                    this.idState.setValue(category.getId());
                } else {
                    this.dialogState.setValue(new ItemClickLambda(category, this.titleState, this.idState, 0));
                    MovieScreenComposables.setFlag((androidx.compose.runtime.MutableState) this.scope, true);
                }
                return Unit.INSTANCE;
            case 1:
                Category category2 = (Category) this.category;
                if (!AdultContentFilter.isAdultName(category2.getName()) || this.viewModel.isRefreshing) {
                    this.titleState.setValue("");
                    this.idState.setValue(category2.getId());
                } else {
                    // Same as mode 0, except that ItemClickLambda gets 1 and the flag goes through
                    // SeriesScreenKt.setFlag.
                    this.dialogState.setValue(new ItemClickLambda(category2, this.titleState, this.idState, 1));
                    SeriesScreenKt.setFlag((androidx.compose.runtime.MutableState) this.scope, true);
                }
                return Unit.INSTANCE;
            default:
                // A new WatchHistoryNavigation is built on each click and run at once; titleState
                // is passed to it, while idState and dialogState are not used on this path.
                new WatchHistoryNavigation((WatchHistoryItem) this.category, this.viewModel, (androidx.navigation.NavHostController) this.scope, this.titleState).invoke();
                return Unit.INSTANCE;
        }
    }
}
