package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.iptv2.IptvViewModel;
import com.welnozo.player.data.models.Movie;
import com.welnozo.player.data.models.WatchHistoryItem;

/**
 * type is fixed by the constructor, so the casts in invoke always match the fields stored.
 */
public final class MovieItemComposable implements Function2 {
    private final int type;
    private final Object subject;
    private final Object secondary;
    private final Object target;
    private final Object handler;
    private final long position;
    private final long duration;
    private final float progress;

    public MovieItemComposable(Movie movie, WatchHistoryItem watchHistoryItem, androidx.navigation.NavHostController controller, IptvViewModel iptvViewModel, long j, long j2, float f, int i) {
        // For type 0, subject is the Movie, secondary the WatchHistoryItem, target the controller,
        // and handler the view model.
        this.type = 0;
        this.subject = movie;
        this.secondary = watchHistoryItem;
        this.target = controller;
        this.handler = iptvViewModel;
        this.position = j;
        this.duration = j2;
        this.progress = f;
    }

    public MovieItemComposable(long j, long j2, Function1 function1, Function1 function12, androidx.compose.ui.Modifier modifier, float f, Function1 function13, int i) {
        // For type 1, subject, secondary and handler are callbacks and target is the modifier.
        // position, duration and progress are passed through as given.
        this.type = 1;
        this.position = j;
        this.duration = j2;
        this.subject = function1;
        this.secondary = function12;
        this.target = modifier;
        this.progress = f;
        this.handler = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                androidx.compose.runtime.Composer global = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                Movie movie = (Movie) this.subject;
                Object viewModel = this.handler;
                Object controller = this.target;
                MovieDetailScreen.MovieInfoSection(movie, (WatchHistoryItem) this.secondary, (androidx.navigation.NavHostController) controller, (IptvViewModel) viewModel, this.position, this.duration, this.progress, global, RecomposeScopeImplKt.updateChangedFlags(1794049));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer otherGlobal = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The three callbacks keep their constructor order: function1, function12, then
                // function13 last.
                PlayerScreensKt.PlaybackProgressBar(this.position, this.duration, (Function1) this.subject, (Function1) this.secondary, (androidx.compose.ui.Modifier) this.target, this.progress, (Function1) this.handler, otherGlobal, RecomposeScopeImplKt.updateChangedFlags(1572865));
                return Unit.INSTANCE;
        }
    }
}
