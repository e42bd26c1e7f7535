package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

/**
 * Replays PlayerScreensKt.EpisodesPanel with the episode list, fallback logo, current index,
 * expanded and TV flags, paddings, focus requester and four callbacks.
 */
public final class EpisodeListAction implements K2.p_2 {
    public final List episodes;
    public final String fallbackLogo;
    public final int currentIndex;
    public final boolean expanded;
    public final boolean isTv;
    public final float horizontalPadding;
    public final float bottomPadding;
    public final FocusRequester focusRequester;
    public final K2.a onToggle;
    public final K2.a onCollapse;
    public final K2.l_2 onEpisodeClick;
    public final K2.l_2 onFocusLabel;

    public EpisodeListAction(List episodes, String fallbackLogo, int currentIndex, boolean expanded, boolean isTv, float horizontalPadding, float bottomPadding, FocusRequester focusRequester, K2.a onToggle, K2.a onCollapse, K2.l_2 onEpisodeClick,
            K2.l_2 onFocusLabel, int defaultFlags) {
        this.episodes = episodes;
        this.fallbackLogo = fallbackLogo;
        this.currentIndex = currentIndex;
        this.expanded = expanded;
        this.isTv = isTv;
        this.horizontalPadding = horizontalPadding;
        this.bottomPadding = bottomPadding;
        this.focusRequester = focusRequester;
        this.onToggle = onToggle;
        this.onCollapse = onCollapse;
        this.onEpisodeClick = onEpisodeClick;
        this.onFocusLabel = onFocusLabel;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Fixed constant that is not derived from any captured field.
        int changed = R.d_2.Q(918577153);
        K2.l_2 onEpisodeClick = this.onEpisodeClick;
        K2.l_2 onFocusLabel = this.onFocusLabel;
        // expanded, isTv and currentIndex are passed as given. Nothing here ties isTv or currentIndex to
        // the list itself.
        PlayerScreensKt.EpisodesPanel(episodes, fallbackLogo, currentIndex, expanded, isTv, horizontalPadding, bottomPadding, focusRequester, onToggle, onCollapse, onEpisodeClick, onFocusLabel, composer, changed, 0);
        return t2.M_2.a;
    }
}
