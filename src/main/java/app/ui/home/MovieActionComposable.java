package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.iptv2.IptvViewModel;
import com.welnozo.player.data.models.Movie;
import com.welnozo.player.data.models.WatchHistoryItem;

/**
 * Type 0 needs a Movie, a WatchHistoryItem, a controller and a view model in that order.
 */
public final class MovieActionComposable implements Function2 {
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
                MovieDetailScreen.MovieDetailPage(movie, (WatchHistoryItem) this.secondary, (androidx.navigation.NavController) controller, (IptvViewModel) viewModel, global, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any other type needs a String followed by three Function0 callbacks for the PIN
            // confirmation dialog. Other types fail the casts.
            default:
                androidx.compose.runtime.Composer otherGlobal = (androidx.compose.runtime.Composer) obj;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(391);
                IptvSettingsKt.confirmPinDialog((String) this.subject, (Function0) this.secondary, (Function0) this.target, (Function0) this.handler, otherGlobal, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
