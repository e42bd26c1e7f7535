/*
 * Click handler for a category entry. If the category has an adult name and the view model is not
 * refreshing, the category is not opened: a PlayItemAction carrying the selection states is placed
 * in pageState and the loading flag is raised. In every other case the category is selected at
 * once: the error text is cleared, the category id is stored, the item index is reset and focus
 * moves to the host.
 */
package app.ui.home;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import app.iptv2.AdultContentFilter;
import app.iptv2.IptvViewModel;

import com.welnozo.player.data.models.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CategorySelectAction implements Function0 {
    public final Category category;
    public final IptvViewModel viewModel;
    public final FocusRequester host;
    public final MutableState errorText;
    public final MutableState selectedId;
    public final MutableIntState selectedIndex;
    public final MutableState pageState;
    public final MutableState loadingFlag;

    public CategorySelectAction(Category category, IptvViewModel viewModel, FocusRequester host, MutableState errorText, MutableState selectedId, MutableIntState selectedIndex, MutableState pageState, MutableState loadingFlag) {
        this.category = category;
        this.viewModel = viewModel;
        this.host = host;
        this.errorText = errorText;
        this.selectedId = selectedId;
        this.selectedIndex = selectedIndex;
        this.pageState = pageState;
        this.loadingFlag = loadingFlag;
    }

    @Override
    public Object invoke() {
        Category category = this.category;
        // Adult categories are deferred behind a confirmation unless the view model is refreshing
        if (AdultContentFilter.isAdultName(category.getName())) {
            // During a refresh the adult check is bypassed and the category is selected like any
            // other.
            if (!this.viewModel.isRefreshing) {
                pageState.setValue(new PlayItemAction(category, host, errorText, selectedId, (MutableState) selectedIndex, 0));
                ChannelComponentsKt.setFlagState(loadingFlag, true);
                return Unit.INSTANCE;
            }
        }
        this.errorText.setValue("");
        this.selectedId.setValue(category.getId());
        this.selectedIndex.setIntValue(-1);
        // A failed focus request is swallowed, so the selection stored above still stands.
        try {
            this.host.requestFocus();
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
