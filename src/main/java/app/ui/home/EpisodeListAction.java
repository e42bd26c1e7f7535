package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

/**
 * Replays PlayerScreensKt.EpisodesSection with the episode list, title, count, loading and empty
 * state, item size and four callbacks.
 */
public final class EpisodeListAction implements Function2 {
    public final List episodes;
    public final String title;
    public final int count;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final float itemWidth;
    public final float itemHeight;
    public final FocusRequester state;
    public final Function0 onSelect;
    public final Function0 onRefresh;
    public final Function1 onItem;
    public final Function1 onPage;

    public EpisodeListAction(List episodes, String title, int count, boolean isLoading, boolean isEmpty, float itemWidth, float itemHeight, FocusRequester state, Function0 onSelect, Function0 onRefresh, Function1 onItem,
            Function1 onPage, int defaultFlags) {
        this.episodes = episodes;
        this.title = title;
        this.count = count;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.state = state;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onItem = onItem;
        this.onPage = onPage;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Fixed constant that is not derived from any captured field.
        int changed = RecomposeScopeImplKt.updateChangedFlags(918577153);
        List episodes = this.episodes;
        String title = this.title;
        Function1 onItem = this.onItem;
        Function1 onPage = this.onPage;
        // isLoading, isEmpty and count are passed as given. Nothing here ties isEmpty or count to
        // the list itself.
        PlayerScreensKt.EpisodesPanel(episodes, title, count, isLoading, isEmpty, this.itemWidth, itemHeight, state, onSelect, onRefresh, onItem, onPage, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
