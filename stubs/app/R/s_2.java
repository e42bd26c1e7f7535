// Stand-in for the R8 name R.s_2: androidx.compose.runtime.Composer.Companion (names.md); a is Composer.Empty.
package R;

import androidx.compose.runtime.Composer;

public final class s_2 {
    private s_2() {
    }

    public static final Object a = Composer.Companion.getEmpty();
}
