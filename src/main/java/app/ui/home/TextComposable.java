package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.ColorTokens;

/**
 * Renders value in ColorTokens.primary.
 */
public final class TextComposable implements Function2 {
    private final int size;
    private final String value;

    public TextComposable(String str, int i) {
        this.size = i;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.size;
        // Both branches make the same call with the same arguments, so size does not change what
        // is shown.
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer global = (androidx.compose.runtime.Composer) obj;
                // When the low two bits equal 2 and global.t() is true, only global.x() runs and
                // no text call is made.
                if ((((Number) obj2).intValue() & 3) == 2 && global.getSkipping()) {
                    global.skipToGroupEnd();
                } else {
                    androidx.compose.material3.Q0_2.b(this.value, null, ColorTokens.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, global, 384, 0, 131066);
                }
                break;
            default:
                androidx.compose.runtime.Composer otherGlobal = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && otherGlobal.getSkipping()) {
                    otherGlobal.skipToGroupEnd();
                } else {
                    androidx.compose.material3.Q0_2.b(this.value, null, ColorTokens.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, otherGlobal, 384, 0, 131066);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
