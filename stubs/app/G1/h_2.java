// Stand-in for the R8 name G1.h_2: androidx.navigation.NavOptionsBuilderKt (names.md); f is navOptions { }.
package G1;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;
import kotlin.jvm.functions.Function1;

public final class h_2 {
    private h_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static NavOptions f(Function1 optionsBuilder) {
        return NavOptionsBuilderKt.navOptions(optionsBuilder);
    }
}
