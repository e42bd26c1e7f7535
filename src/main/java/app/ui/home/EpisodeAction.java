package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welnozo.player.data.models.Episode;

/**
 * Replays PlayerScreensKt.EpisodeCard for one episode with its fallback logo, current and TV
 * flags, modifier and handlers.
 */
public final class EpisodeAction implements K2.p_2 {
    public final Episode episode;
    public final String fallbackLogo;
    public final boolean isCurrent;
    public final boolean isTv;
    public final K2.a onClick;
    public final Modifier modifier;
    public final K2.l_2 onFocusLabel;

    public EpisodeAction(Episode episode, String fallbackLogo, boolean isCurrent, boolean isTv, K2.a onClick, Modifier modifier, K2.l_2 onFocusLabel, int defaultFlags) {
        this.episode = episode;
        this.fallbackLogo = fallbackLogo;
        this.isCurrent = isCurrent;
        this.isTv = isTv;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onFocusLabel = onFocusLabel;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Fixed value 1. The constructor's defaultFlags is not kept.
        int changed = R.d_2.Q(1);
        K2.l_2 onFocusLabel = this.onFocusLabel;
        PlayerScreensKt.EpisodeCard(episode, fallbackLogo, isCurrent, isTv, onClick, modifier, onFocusLabel, composer, changed);
        return t2.M_2.a;
    }
}
