/*
 * Replays one of two composable calls as a Function2 over a Composer and a changed-flags value,
 * chosen by type. Type 0 casts the four held objects to Movie, WatchHistoryItem, NavController and
 * IptvViewModel and calls MovieDetailScreen.MovieDetailPage. Every other type calls
 * IptvSettingsKt.confirmPinDialog with the same four objects in the same order.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.iptv2.IptvViewModel;
import com.welnozo.player.data.models.Movie;
import com.welnozo.player.data.models.WatchHistoryItem;

public final class MovieActionComposable implements Function2 {
    private final int type;
    private final Object subject;
    private final Object secondary;
    private final Object target;
    private final Object handler;

    /**
     * The fifth argument is discarded, and only type and the four objects are kept.
     */
    public MovieActionComposable(Object subject, Object secondary, Object target, Object handler, int unused, int type) {
        this.type = type;
        this.subject = subject;
        this.secondary = secondary;
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.type) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                Movie movie = (Movie) this.subject;
                Object viewModel = this.handler;
                Object controller = this.target;
                MovieDetailScreen.MovieDetailPage(movie, (WatchHistoryItem) this.secondary, (androidx.navigation.NavController) controller, (IptvViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any other type needs a String followed by three Function0 callbacks for the PIN
            // confirmation dialog. Other types fail the casts.
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // This branch never reads the changed argument, not even to unbox it, so any
                // object is accepted there.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(391);
                IptvSettingsKt.confirmPinDialog((String) this.subject, (Function0) this.secondary, (Function0) this.target, (Function0) this.handler, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
