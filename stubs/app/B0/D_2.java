// Stand-in for the R8 host B0.D_2 (names.md, one row per member): C is the outline
// composer.updateRememberedValue(hash); composer.apply(hash, SetCompositeKeyHash) of a hand-inlined Layout;
// H is Modifier.weight(1f); w and y are outlined string concatenations.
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

    /** {@code Modifier.weight(1f)} of a Row or Column child (LayoutWeightElement(1f, fill = true)). */
    public static androidx.compose.ui.node.ModifierNodeElement<?> H() {
        return new androidx.compose.foundation.layout.LayoutWeightElement(1f, true);
    }

    /** R8-outlined `a + b + c`. */
    public static String y(String a, String b, String c) {
        return a + b + c;
    }

    /** R8-outlined `a + b + c + d + e` ("Sinal instavel. Reconectando (a/b)..."). */
    public static String w(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
