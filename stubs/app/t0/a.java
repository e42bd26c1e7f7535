// Stand-in for the R8 name t0.a: androidx.compose.ui.input.key.Key and its Companion (names.md).
package t0;

import androidx.compose.ui.input.key.Key;

public final class a {
    private a() {
    }

    /** Unknown static (names.md); read only, its value unused: taken as Key.Companion. */
    public static final Key.Companion p = Key.Companion;
}
