/*
 * Renders one content item by forwarding a stored item and argument to the composable chosen by
 * variant: a movie poster, a movie, series or channel card, or an episode row. invoke does not
 * pass on the incoming changed flags; every branch passes updateChangedFlags(1), so the callee
 * sees the same flag value on every call.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.welnozo.player.data.models.Channel;
import com.welnozo.player.data.models.Episode;
import com.welnozo.player.data.models.Movie;
import com.welnozo.player.data.models.Series;
import com.welnozo.player.data.models.WatchHistoryItem;

public final class ContentItemLambda implements Function2 {
    public final int variant;
    public final Object argument;
    public final Object item;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Integer) changedObject).getClass();
        Object argument = this.argument;
        Object item = this.item;
        // Variant 0 needs a Movie and a WatchHistoryItem, 1 a Movie, 2 a Series and 3 a Channel.
        // Any other variant expects an Episode. Cases 1 and up take a Function0 argument, and a
        // mismatched type throws ClassCastException.
        switch (this.variant) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MovieDetailScreen.MoviePoster((Movie) item, (WatchHistoryItem) argument, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentCardsKt.MovieCard((Movie) item, (Function0) argument, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentCardsKt.SeriesCard((Series) item, (Function0) argument, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentCardsKt.ChannelCard((Channel) item, (Function0) argument, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SeriesScreensKt.EpisodeItem((Episode) item, (Function0) argument, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order is item, then argument. Swapping them at a call site leads to a
     * ClassCastException in invoke, because each branch casts item to its model type and argument
     * to the second expected type.
     */
    public ContentItemLambda(int unused, int variant, Object item, Object argument) {
        this.variant = variant;
        this.item = item;
        this.argument = argument;
    }
}
