package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welnozo.player.data.models.Episode;

/**
 * Replays PlayerScreensKt.EpisodeItem for one episode with its title, watched and downloaded
 * state, and handlers.
 */
public final class EpisodeAction implements K2.p_2 {
    public final Episode episode;
    public final String title;
    public final boolean isWatched;
    public final boolean isDownloaded;
    public final K2.a onClick;
    public final Modifier onInfo;
    public final K2.l_2 onLongClick;

    public EpisodeAction(Episode episode, String title, boolean isWatched, boolean isDownloaded, K2.a onClick, Modifier onInfo, K2.l_2 onLongClick, int defaultFlags) {
        this.episode = episode;
        this.title = title;
        this.isWatched = isWatched;
        this.isDownloaded = isDownloaded;
        this.onClick = onClick;
        this.onInfo = onInfo;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Fixed value 1. The constructor's defaultFlags is not kept.
        int changed = R.d_2.Q(1);
        String title = this.title;
        Modifier onInfo = this.onInfo;
        K2.l_2 onLongClick = this.onLongClick;
        PlayerScreensKt.EpisodeCard(episode, title, isWatched, isDownloaded, onClick, onInfo, onLongClick, composer, changed);
        return t2.M_2.a;
    }
}
