package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.iptv2.AdultContentFilter;
import app.iptv2.IptvViewModel;
import com.welnozo.player.data.models.Category;
import com.welnozo.player.data.models.WatchHistoryItem;

import java.util.List;

/**
 * Click handler for a category (modes 0 and 1) or a watch-history item (mode 2). category and
 * scope are typed Object because their real types depend on which constructor was used.
 */
public final class CategoryClickAction implements Function0 {
    public final int mode;
    public final Object category;
    public final IptvViewModel playerState;
    public final Object scope;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState idState;
    public final androidx.compose.runtime.MutableState dialogState;

    /**
     * Use only with mode 0 or 1. Mode 2 here would cast a Category to WatchHistoryItem and throw
     * ClassCastException.
     */
    public CategoryClickAction(Category category, IptvViewModel iptvViewModel, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, int i) {
        this.mode = i;
        this.category = category;
        this.playerState = iptvViewModel;
        this.titleState = mutableState;
        this.idState = mutableState2;
        this.dialogState = mutableState3;
        this.scope = mutableState4;
    }

    /**
     * Always mode 2. scope holds the G1.Q_2 used by WatchHistoryNavigation.
     */
    public CategoryClickAction(androidx.navigation.NavHostController clickAction, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, WatchHistoryItem watchHistoryItem, IptvViewModel iptvViewModel) {
        this.mode = 2;
        this.playerState = iptvViewModel;
        this.category = watchHistoryItem;
        this.scope = clickAction;
        this.titleState = mutableState;
        this.idState = mutableState2;
        this.dialogState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                List list = AdultContentFilter.adultKeywords;
                Category category = (Category) this.category;
                // Names matched by isAdultName are held back unless refreshing. Otherwise the
                // title is cleared and idState gets the category id.
                if (!AdultContentFilter.isAdultName(category.getName()) || this.playerState.isRefreshing) {
                    this.titleState.setValue("");
                    this.idState.setValue(category.getId());
                } else {
                    // The pending selection goes into dialogState. The flag is raised through the
                    // movie screen's setter.
                    this.dialogState.setValue(new ItemClickLambda(category, this.titleState, this.idState, 0));
                    MovieScreenComposables.setFlag((androidx.compose.runtime.MutableState) this.scope, true);
                }
                return Unit.INSTANCE;
            case 1:
                List list2 = AdultContentFilter.adultKeywords;
                Category category2 = (Category) this.category;
                if (!AdultContentFilter.isAdultName(category2.getName()) || this.playerState.isRefreshing) {
                    this.titleState.setValue("");
                    this.idState.setValue(category2.getId());
                } else {
                    // Same as mode 0, but the flag is raised through the series screen's setter.
                    this.dialogState.setValue(new ItemClickLambda(category2, this.titleState, this.idState, 1));
                    SeriesScreenKt.setFlag((androidx.compose.runtime.MutableState) this.scope, true);
                }
                return Unit.INSTANCE;
            default:
                new WatchHistoryNavigation((WatchHistoryItem) this.category, this.playerState, (androidx.navigation.NavHostController) this.scope, this.titleState).invoke();
                return Unit.INSTANCE;
        }
    }
}
