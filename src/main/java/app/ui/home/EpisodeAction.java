package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welnozo.player.data.models.Episode;

/**
 * Replays PlayerScreensKt.EpisodeItem for one episode with its title, watched and downloaded
 * state, and handlers.
 */
public final class EpisodeAction implements Function2 {
    public final Episode episode;
    public final String title;
    public final boolean isWatched;
    public final boolean isDownloaded;
    public final Function0 onClick;
    public final Modifier onInfo;
    public final Function1 onLongClick;

    public EpisodeAction(Episode episode, String title, boolean isWatched, boolean isDownloaded, Function0 onClick, Modifier onInfo, Function1 onLongClick, int defaultFlags) {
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
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        String title = this.title;
        Modifier onInfo = this.onInfo;
        Function1 onLongClick = this.onLongClick;
        PlayerScreensKt.EpisodeCard(episode, title, isWatched, isDownloaded, onClick, onInfo, onLongClick, composer, changed);
        return Unit.INSTANCE;
    }
}
