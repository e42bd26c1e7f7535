// Stand-in for the R8 name androidx.core.view.n0_2: androidx.core's WindowInsetsAnimationCompat.Impl21 (names.md),
// a private class; its dispatchOnStart is not reachable, so g is the plainest declaration that compiles.
package androidx.core.view;

import android.view.View;

public final class n0_2 {
    private n0_2() {
    }

    public static void g(View view) {
    }
}
