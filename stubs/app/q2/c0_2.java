// Stand-in for the R8 name q2.c0_2: an unknown @Composable (Map, Boolean) called in lowered form (names.md: no
// candidate in the tree), so the plainest stand-in that compiles: e composes nothing.
package q2;

import androidx.compose.runtime.Composer;

import java.util.Map;

public final class c0_2 {
    private c0_2() {
    }

    public static void e(Map<?, ?> map, boolean flag, Composer composer, int changed) {
    }
}
