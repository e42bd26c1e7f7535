/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * Composer. The first constructor fixes type 0 and stores a movie, its watch history item, a
 * NavHostController, a view model and three playback numbers for
 * MovieDetailScreen.MovieInfoSection. The second fixes type 1 and stores position, duration, three
 * Function1 callbacks, a Modifier and a height for PlayerScreensKt.PlaybackProgressBar. The Object
 * fields serve both shapes, so what each holds depends on type.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.iptv2.IptvViewModel;
import com.welnozo.player.data.models.Movie;
import com.welnozo.player.data.models.WatchHistoryItem;

public final class MovieItemComposable implements Function2 {
    private final int type;
    private final Object subject;
    private final Object secondary;
    private final Object target;
    /**
     * For type 0 this holds the IptvViewModel, and for type 1 the onFocusChanged callback.
     */
    private final Object handler;
    private final long position;
    private final long duration;
    /**
     * For type 0 this holds the progress value, and for type 1 the height.
     */
    private final float progress;

    /**
     * The trailing int is never read.
     */
    public MovieItemComposable(Movie movie, WatchHistoryItem watchHistoryItem, androidx.navigation.NavHostController controller, IptvViewModel iptvViewModel, long position, long duration, float progress, int unused) {
        this.type = 0;
        this.subject = movie;
        this.secondary = watchHistoryItem;
        this.target = controller;
        this.handler = iptvViewModel;
        this.position = position;
        this.duration = duration;
        this.progress = progress;
    }

    /**
     * The trailing int is ignored here too, and the float height lands in the progress field.
     */
    public MovieItemComposable(long position, long duration, Function1 onKey, Function1 onSeek, androidx.compose.ui.Modifier modifier, float height, Function1 onFocusChanged, int unused) {
        this.type = 1;
        this.position = position;
        this.duration = duration;
        this.subject = onKey;
        this.secondary = onSeek;
        this.target = modifier;
        this.progress = height;
        this.handler = onFocusChanged;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only the two constructors set type, to 0 or 1, so default runs only for type 1.
        switch (this.type) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                Movie movie = (Movie) this.subject;
                Object viewModel = this.handler;
                Object controller = this.target;
                MovieDetailScreen.MovieInfoSection(movie, (WatchHistoryItem) this.secondary, (androidx.navigation.NavHostController) controller, (IptvViewModel) viewModel, this.position, this.duration, this.progress, composer, RecomposeScopeImplKt.updateChangedFlags(1794049));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // The three callbacks keep their constructor order: onKey, onSeek, then
                // onFocusChanged last.
                PlayerScreensKt.PlaybackProgressBar(this.position, this.duration, (Function1) this.subject, (Function1) this.secondary, (androidx.compose.ui.Modifier) this.target, this.progress, (Function1) this.handler, composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
                return Unit.INSTANCE;
            }
        }
    }
}
