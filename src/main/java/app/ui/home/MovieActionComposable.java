package app.ui.home;

import app.iptv2.IptvViewModel;
import com.welnozo.player.data.models.Movie;
import com.welnozo.player.data.models.WatchHistoryItem;

/**
 * Type 0 needs a Movie, a WatchHistoryItem, a controller and a view model in that order.
 */
public final class MovieActionComposable implements K2.p_2 {
    private final int type;
    private final Object subject;
    private final Object secondary;
    private final Object target;
    private final Object handler;

    public MovieActionComposable(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.type = i2;
        this.subject = obj;
        this.secondary = obj2;
        this.target = obj3;
        this.handler = obj4;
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
                MovieDetailScreen.MovieDetailPage(movie, (WatchHistoryItem) this.secondary, (androidx.navigation.NavController) controller, (IptvViewModel) viewModel, global, R.d_2.Q(1));
                return t2.M_2.a;
            // Any other type needs a String followed by three K2.a callbacks for the PIN
            // confirmation dialog. Other types fail the casts.
            default:
                androidx.compose.runtime.Composer otherGlobal = (androidx.compose.runtime.Composer) obj;
                int changedFlags = R.d_2.Q(391);
                IptvSettingsKt.confirmPinDialog((String) this.subject, (K2.a) this.secondary, (K2.a) this.target, (K2.a) this.handler, otherGlobal, changedFlags);
                return t2.M_2.a;
        }
    }
}
