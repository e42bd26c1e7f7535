package app.ui.home;

import java.util.List;

/**
 * Composable body that forwards its captured values to ScreenComposer.MovieList. Both mode
 * branches make the same call, so mode does not change behaviour.
 */
public final class ChannelListContent implements K2.p_2 {
    public final int mode;
    public final List channels;
    public final b0.y_2 groups;
    public final boolean isLoading;
    public final k0.K_2 navController;
    public final boolean isSelected;
    public final i0.s_2 playerState;
    public final i0.s_2 listState;
    public final K2.l_2 onSelect;

    /**
     * focusRequester is stored as playerState and focusRequester2 as listState. Both are passed to
     * MovieList in that order.
     */
    public ChannelListContent(List list, b0.y_2 listHolder, boolean z, k0.K_2 settingsHolder, boolean z2, i0.s_2 focusRequester, i0.s_2 focusRequester2, K2.l_2 function1, int i, int i2) {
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
                R.t_2 composer = (R.t_2) obj;
                ((Integer) obj2).getClass();
                // A fixed value goes through R.d_2.Q. It is not taken from the incoming Integer.
                int defaultFlags = R.d_2.Q(1769521);
                i0.s_2 focusRequester = this.listState;
                K2.l_2 function1 = this.onSelect;
                // Argument order must match MovieList: items, groups, loading flag, navController,
                // selection, then the two i0.s_2 values and the callback.
                ScreenComposer.MovieList(this.channels, this.groups, this.isLoading, this.navController, this.isSelected, this.playerState, focusRequester, function1, composer, defaultFlags);
                return t2.M_2.a;
            default:
                R.t_2 composer2 = (R.t_2) obj;
                ((Integer) obj2).getClass();
                int defaultFlags2 = R.d_2.Q(1769521);
                i0.s_2 focusRequester2 = this.listState;
                K2.l_2 function12 = this.onSelect;
                ScreenComposer.MovieList(this.channels, this.groups, this.isLoading, this.navController, this.isSelected, this.playerState, focusRequester2, function12, composer2, defaultFlags2);
                return t2.M_2.a;
        }
    }
}
