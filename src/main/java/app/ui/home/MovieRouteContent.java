/*
 * Captures the arguments of a MovieCard call: the movie, its favourite and watched flags and the
 * callback. When invoked with a composer, it makes that call again with them.
 */
package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welnozo.player.data.models.Movie;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MovieRouteContent implements Function2 {
    public final Movie movie;
    public final boolean isFavorite;
    public final boolean isWatched;
    public final Function0 onBack;

    public MovieRouteContent(Movie movie, boolean isFavorite, boolean isWatched, Function0 onBack, int changedFlags) {
        this.movie = movie;
        this.isFavorite = isFavorite;
        this.isWatched = isWatched;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object changedObject) {
        ((Integer) changedObject).getClass();
        // The incoming changed value is only cast and null-checked; the flags handed to MovieCard
        // are derived from the constant 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Movie movie = this.movie;
        boolean isWatched = this.isWatched;
        Function0 action = this.onBack;
        MovieScreenComposables.MovieCard(movie, isFavorite, isWatched, action, (Composer) composer, changed);
        return Unit.INSTANCE;
    }
}
