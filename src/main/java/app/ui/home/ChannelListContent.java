/*
 * Wraps one call to ScreenComposer.MovieList as a function of a Composer and an Integer. It passes
 * a captured list of movies, a SnapshotStateMap cache, an ImageBitmap, two flags, two focus
 * requesters and a click callback. Both modes make exactly the same call, so mode changes nothing
 * about the output.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ImageBitmap;

import java.util.List;

public final class ChannelListContent implements Function2 {
    /**
     * Selects a branch in invoke, but both branches are identical.
     */
    public final int mode;
    public final List movies;
    /**
     * Passed as the second MovieList argument; this class neither reads nor writes it.
     */
    public final SnapshotStateMap movieCache;
    public final boolean isSelectable;
    public final ImageBitmap settings;
    public final boolean hasSession;
    public final FocusRequester focusRequester;
    public final FocusRequester nextFocusRequester;
    public final Function1 onMovieClick;

    /**
     * focusRequester and nextFocusRequester are passed to MovieList in that order.
     */
    public ChannelListContent(List movies, SnapshotStateMap movieCache, boolean isSelectable, ImageBitmap settings, boolean hasSession, FocusRequester focusRequester, FocusRequester nextFocusRequester, Function1 onMovieClick, int unused, int mode) {
        // The int argument before mode is dropped; only mode and the captured values are kept.
        this.mode = mode;
        this.movies = movies;
        this.movieCache = movieCache;
        this.isSelectable = isSelectable;
        this.settings = settings;
        this.hasSession = hasSession;
        this.focusRequester = focusRequester;
        this.nextFocusRequester = nextFocusRequester;
        this.onMovieClick = onMovieClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0: {
                // composerObject must be a Composer and the second argument a non-null Integer;
                // the Integer's value is discarded.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // A fixed constant is used instead of any incoming or captured changed bits, so
                // the same flags reach MovieList on every call.
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(1769521);
                Function1 onMovieClick = this.onMovieClick;
                // Argument order must match MovieList: movies, movie cache, selectable flag, settings,
                // session flag, then the two FocusRequester values and the callback.
                ScreenComposer.MovieList(this.movies, this.movieCache, this.isSelectable, this.settings, this.hasSession, this.focusRequester, this.nextFocusRequester, onMovieClick, composer, defaultFlags);
                return Unit.INSTANCE;
            }
            // Same MovieList call with the same fixed flags as mode 0.
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(1769521);
                Function1 onMovieClick = this.onMovieClick;
                ScreenComposer.MovieList(this.movies, this.movieCache, this.isSelectable, this.settings, this.hasSession, this.focusRequester, this.nextFocusRequester, onMovieClick, composer, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
