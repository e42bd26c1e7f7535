package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.ColorTokens;

/**
 * Renders value in ColorTokens.primary.
 */
public final class TextComposable implements Function2 {
    private final int kind;
    private final String value;

    public TextComposable(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Both branches make the same call with the same arguments, so kind does not change what
        // is shown.
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // When the low two bits equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs and
                // no text call is made.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.material3.Q0_2.b(this.value, null, ColorTokens.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                }
                break;
            default:
                androidx.compose.runtime.Composer otherComposer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && otherComposer.getSkipping()) {
                    otherComposer.skipToGroupEnd();
                } else {
                    androidx.compose.material3.Q0_2.b(this.value, null, ColorTokens.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, otherComposer, 384, 0, 131066);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
