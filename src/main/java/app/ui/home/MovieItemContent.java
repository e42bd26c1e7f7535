/*
 * Wraps one call to ScreenComposer.MovieDetails as a function of a Composer and an Integer.
 * BoxScopeInstance.INSTANCE is supplied as the box scope, and the movie, compact flag, focus
 * requesters and callback are captured up front.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import com.welnozo.player.data.models.Movie;

public final class MovieItemContent implements Function2 {
    public final Movie movie;
    public final boolean compact;
    public final FocusRequester focusRequester;
    public final FocusRequester nextFocusRequester;
    public final Function1 onMovie;
    /**
     * Changed bits for MovieDetails; invoke forces bit 0 on before updateChangedFlags, e.g. 8
     * becomes 9.
     */
    public final int flags;

    public MovieItemContent(Movie movie, boolean compact, FocusRequester focusRequester, FocusRequester nextFocusRequester, Function1 onMovie, int flags) {
        this.movie = movie;
        this.compact = compact;
        this.focusRequester = focusRequester;
        this.nextFocusRequester = nextFocusRequester;
        this.onMovie = onMovie;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument must be a non-null Integer; the cast checks it, but its value is
        // ignored.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function1 onMovie = this.onMovie;
        // focusRequester and nextFocusRequester are passed in that order, ahead of onMovie.
        ScreenComposer.MovieDetails(BoxScopeInstance.INSTANCE, this.movie, this.compact, this.focusRequester, this.nextFocusRequester, onMovie, composer, defaultFlags);
        return Unit.INSTANCE;
    }
}
