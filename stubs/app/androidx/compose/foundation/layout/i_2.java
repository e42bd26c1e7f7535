// Stand-in for the R8 name androidx.compose.foundation.layout.i_2: foundation-layout Arrangement (names.md); c is Top.
package androidx.compose.foundation.layout;

public final class i_2 {
    private i_2() {
    }

    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    // a is Start; g(dp) is spacedBy(dp)
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();

    public static Arrangement.HorizontalOrVertical g(float space) {
        return bridge.LiveParts.spacedBy(space);
    }
}
