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

/**
 * Composable body that forwards its captured values to ScreenComposer.MovieList. Both mode
 * branches make the same call, so mode does not change behaviour.
 */
public final class ChannelListContent implements Function2 {
    public final int mode;
    public final List channels;
    public final SnapshotStateMap groups;
    public final boolean isLoading;
    public final ImageBitmap navController;
    public final boolean isSelected;
    public final FocusRequester playerState;
    public final FocusRequester listState;
    public final Function1 onSelect;

    /**
     * focusRequester is stored as playerState and focusRequester2 as listState. Both are passed to
     * MovieList in that order.
     */
    public ChannelListContent(List list, SnapshotStateMap listHolder, boolean z, ImageBitmap settingsHolder, boolean z2, FocusRequester focusRequester, FocusRequester focusRequester2, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.channels = list;
        this.groups = listHolder;
        this.isLoading = z;
        this.navController = settingsHolder;
        this.isSelected = z2;
        this.playerState = focusRequester;
        this.listState = focusRequester2;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // A fixed value goes through R.d_2.Q. It is not taken from the incoming Integer.
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(1769521);
                FocusRequester focusRequester = this.listState;
                Function1 function1 = this.onSelect;
                // Argument order must match MovieList: items, groups, loading flag, navController,
                // selection, then the two FocusRequester values and the callback.
                ScreenComposer.MovieList(this.channels, this.groups, this.isLoading, this.navController, this.isSelected, this.playerState, focusRequester, function1, composer, defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int defaultFlags2 = RecomposeScopeImplKt.updateChangedFlags(1769521);
                FocusRequester focusRequester2 = this.listState;
                Function1 function12 = this.onSelect;
                ScreenComposer.MovieList(this.channels, this.groups, this.isLoading, this.navController, this.isSelected, this.playerState, focusRequester2, function12, composer2, defaultFlags2);
                return Unit.INSTANCE;
        }
    }
}
