package app.compose;

import androidx.compose.runtime.Composer;

import t2.M_2;

import ui.ComposeUtils;

public final class ThemeLambda implements K2.p_2 {
    public final int kind;
    public final Z.b_2 content;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Kind 0 renders BackgroundScreen and any other kind renders ContentScreen, both with the same
     * modifier and content.
     */
    public ThemeLambda(androidx.compose.ui.Modifier modifier, Z.b_2 content, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    @Override // K2.p_2
    public final Object invoke(Object composerArg, Object flags) {
        switch (this.kind) {
            case 0:
                ((Integer) flags).getClass();
                // The flag passed to R.d_2.Q is the fixed value 49, not a constructor argument.
                ComposeUtils.BackgroundScreen(this.modifier, (kotlin.jvm.functions.Function2) this.content, (Composer) composerArg, R.d_2.Q(49), 0);
                return M_2.a;
            default:
                ((Integer) flags).getClass();
                ComposeUtils.BackgroundScreen(this.modifier, (kotlin.jvm.functions.Function2) this.content, (Composer) composerArg, R.d_2.Q(49), 0);
                return M_2.a;
        }
    }
}
