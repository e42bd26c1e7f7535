package app.ui.home;

import com.welnozo.player.data.models.Movie;

/**
 * Composable body that forwards the captured movie and callbacks to ScreenComposer.MovieDetails.
 */
public final class MovieItemContent implements K2.p_2 {
    public final Movie movie;
    public final boolean isSelected;
    public final i0.s_2 playerState;
    public final i0.s_2 listState;
    public final K2.l_2 onClick;
    public final int flags;

    public MovieItemContent(Movie movie, boolean z, i0.s_2 focusRequester, i0.s_2 focusRequester2, K2.l_2 function1, int i) {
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
        R.t_2 composer = (R.t_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of flags is set before R.d_2.Q, e.g. 4 becomes 5.
        int defaultFlags = R.d_2.Q(this.flags | 1);
        i0.s_2 focusRequester = this.listState;
        K2.l_2 function1 = this.onClick;
        // playerState and listState are passed in that order, ahead of onClick.
        ScreenComposer.MovieDetails(this.movie, this.isSelected, this.playerState, focusRequester, function1, composer, defaultFlags);
        return t2.M_2.a;
    }
}
