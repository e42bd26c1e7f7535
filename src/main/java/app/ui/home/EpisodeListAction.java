package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

/**
 * Replays PlayerScreensKt.EpisodesSection with the episode list, title, count, loading and empty
 * state, item size and four callbacks.
 */
public final class EpisodeListAction implements K2.p_2 {
    public final List episodes;
    public final String title;
    public final int count;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final float itemWidth;
    public final float itemHeight;
    public final FocusRequester state;
    public final K2.a onSelect;
    public final K2.a onRefresh;
    public final K2.l_2 onItem;
    public final K2.l_2 onPage;

    public EpisodeListAction(List episodes, String title, int count, boolean isLoading, boolean isEmpty, float itemWidth, float itemHeight, FocusRequester state, K2.a onSelect, K2.a onRefresh, K2.l_2 onItem,
            K2.l_2 onPage, int defaultFlags) {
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
        int changed = R.d_2.Q(918577153);
        List episodes = this.episodes;
        String title = this.title;
        K2.l_2 onItem = this.onItem;
        K2.l_2 onPage = this.onPage;
        // isLoading, isEmpty and count are passed as given. Nothing here ties isEmpty or count to
        // the list itself.
        PlayerScreensKt.EpisodesPanel(episodes, title, count, isLoading, isEmpty, this.itemWidth, itemHeight, state, onSelect, onRefresh, onItem, onPage, composer, changed, 0);
        return t2.M_2.a;
    }
}
