package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import com.welnozo.player.data.models.Movie;

/**
 * Composable body that forwards the captured movie and callbacks to ScreenComposer.MovieDetails.
 */
public final class MovieItemContent implements Function2 {
    public final Movie movie;
    public final boolean isSelected;
    public final FocusRequester playerState;
    public final FocusRequester listState;
    public final Function1 onClick;
    public final int flags;

    public MovieItemContent(Movie movie, boolean z, FocusRequester focusRequester, FocusRequester focusRequester2, Function1 function1, int i) {
        Movie movie2 = movie;
        this.movie = movie2;
        this.isSelected = z;
        this.playerState = focusRequester;
        this.listState = focusRequester2;
        this.onClick = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of flags is set before R.d_2.Q, e.g. 4 becomes 5.
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        FocusRequester focusRequester = this.listState;
        Function1 function1 = this.onClick;
        // playerState and listState are passed in that order, ahead of onClick.
        ScreenComposer.MovieDetails(BoxScopeInstance.INSTANCE, this.movie, this.isSelected, this.playerState, focusRequester, function1, composer, defaultFlags);
        return Unit.INSTANCE;
    }
}
