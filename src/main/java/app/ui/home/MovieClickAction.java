package app.ui.home;

import com.welnozo.player.data.models.Movie;

/**
 * Passes the captured movie to onMovie. All three modes behave the same.
 */
public final class MovieClickAction implements K2.a {
    public final int mode;
    public final K2.l_2 onMovie;
    public final Movie movie;

    public MovieClickAction(K2.l_2 onMovie, Movie movie, int mode) {
        this.mode = mode;
        this.onMovie = onMovie;
        this.movie = movie;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.onMovie.invoke(this.movie);
                return t2.M_2.a;
            case 1:
                this.onMovie.invoke(this.movie);
                return t2.M_2.a;
            default:
                this.onMovie.invoke(this.movie);
                return t2.M_2.a;
        }
    }
}
