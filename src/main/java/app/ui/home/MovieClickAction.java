/*
 * Click callback that hands the captured Movie to the captured onMovie function.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.welnozo.player.data.models.Movie;

public final class MovieClickAction implements Function0 {
    public final int mode;
    /**
     * Called once per invoke with movie; its return value is discarded and Unit is returned.
     */
    public final Function1 onMovie;
    public final Movie movie;

    public MovieClickAction(Function1 onMovie, Movie movie, int mode) {
        this.mode = mode;
        this.onMovie = onMovie;
        this.movie = movie;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call, so mode has no effect on the outcome.
        switch (mode) {
            case 0:
                this.onMovie.invoke(this.movie);
                return Unit.INSTANCE;
            case 1:
                this.onMovie.invoke(this.movie);
                return Unit.INSTANCE;
            default:
                this.onMovie.invoke(this.movie);
                return Unit.INSTANCE;
        }
    }
}
