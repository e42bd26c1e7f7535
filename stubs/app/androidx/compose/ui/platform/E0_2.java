// Stand-in for the R8 name androidx.compose.ui.platform.E0_2: ui.platform's InfiniteAnimationPolicy.Key (names.md).
package androidx.compose.ui.platform;

public final class E0_2 {
    private E0_2() {
    }

    public static final InfiniteAnimationPolicy.Key d = InfiniteAnimationPolicy.Key;
}
