/*
 * Holds the full argument set of one EpisodesPanel call and issues that call again each time it is
 * invoked with a Composer. The arguments include a list of episodes, an index into it, float
 * paddings and four callbacks. The fields are final, but the List reference itself is kept, so
 * changes made to that list elsewhere show on the next call.
 */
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
 * Replays PlayerScreensKt.EpisodesPanel with the episode list, fallback logo, current index,
 * expanded and TV flags, paddings, focus requester and four callbacks.
 */
public final class EpisodeListAction implements Function2 {
    /**
     * Stored by reference without copying, so EpisodesPanel sees whatever the list holds at invoke
     * time.
     */
    public final List episodes;
    public final String fallbackLogo;
    public final int currentIndex;
    public final boolean expanded;
    public final boolean isTv;
    public final float horizontalPadding;
    public final float bottomPadding;
    public final FocusRequester focusRequester;
    public final Function0 onToggle;
    public final Function0 onCollapse;
    public final Function1 onEpisodeClick;
    public final Function1 onFocusLabel;

    /**
     * Parameters are stored in the order EpisodesPanel takes them, from episodes through
     * onFocusLabel.
     */
    public EpisodeListAction(List episodes, String fallbackLogo, int currentIndex, boolean expanded, boolean isTv, float horizontalPadding, float bottomPadding, FocusRequester focusRequester, Function0 onToggle, Function0 onCollapse, Function1 onEpisodeClick,
            Function1 onFocusLabel, int defaultFlags) {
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
        // The changed flags come from a fixed constant rather than the incoming argument, so every
        // replay passes the same bits. The trailing 0 goes to EpisodesPanel as its last argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(918577153);
        Function1 onEpisodeClick = this.onEpisodeClick;
        Function1 onFocusLabel = this.onFocusLabel;
        // expanded, isTv and currentIndex are passed as given. Nothing here ties isTv or currentIndex to
        // the list itself.
        PlayerScreensKt.EpisodesPanel(episodes, fallbackLogo, currentIndex, expanded, isTv, horizontalPadding, bottomPadding, focusRequester, onToggle, onCollapse, onEpisodeClick, onFocusLabel, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
