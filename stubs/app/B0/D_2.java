// Stand-in for the R8 host B0.D_2 (names.md, one row per member): C is the outline
// composer.updateRememberedValue(hash); composer.apply(hash, SetCompositeKeyHash) of a hand-inlined Layout;
// w is an outlined string concatenation.
package B0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class D_2 {
    private D_2() {
    }

    @SuppressWarnings("unchecked")
    public static void C(int hash, Composer composer, int sameHash, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(hash, setter);
    }

    /** R8-outlined `a + b + c + d + e` ("Sinal instavel. Reconectando (a/b)..."). */
    public static String w(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    /** H: Modifier.weight(1f) of a Row (RowScopeInstance; names.md's B0.f0_2 result typed as Modifier) */
    public static androidx.compose.ui.Modifier H() {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true);
    }
}
