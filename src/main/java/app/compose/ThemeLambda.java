/*
 * Defers ComposeUtils.BackgroundScreen, with the stored modifier and content lambda, until a
 * Composer is supplied. Both kind branches make the identical call, so kind does not change the
 * output.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;


import ui.ComposeUtils;

public final class ThemeLambda implements Function2 {
    public final int kind;
    public final ComposableLambda content;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The argument order is modifier, content, changedFlags, kind. Only modifier, content and kind
     * are stored.
     */
    public ThemeLambda(androidx.compose.ui.Modifier modifier, ComposableLambda content, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object flags) {
        switch (this.kind) {
            case 0:
                ((Integer) flags).getClass();
                // content is cast to Function2 to match BackgroundScreen's parameter. The call
                // passes a fixed updateChangedFlags(49) and 0 as the last argument.
                ComposeUtils.BackgroundScreen(this.modifier, (kotlin.jvm.functions.Function2) this.content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(49), 0);
                return Unit.INSTANCE;
            default:
                ((Integer) flags).getClass();
                ComposeUtils.BackgroundScreen(this.modifier, (kotlin.jvm.functions.Function2) this.content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(49), 0);
                return Unit.INSTANCE;
        }
    }
}
