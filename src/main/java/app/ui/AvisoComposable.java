package app.ui;

import androidx.compose.ui.unit.TextUnitKt;

import K2.p_2;

import M0.n_2;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.Q0_2;

import app.theme.ColorTokens;

import t2.M_2;

public final class AvisoComposable implements p_2 {
    public static final AvisoComposable INSTANCE = new AvisoComposable();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skips through composer.skipToGroupEnd() when the low two bits of changed equal 2 and composer.getSkipping() is
        // true; otherwise draws the "Aviso" title.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Q0_2.b("Aviso", null, ColorTokens.alertTitle, TextUnitKt.getSp(26), n_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
        }
        return M_2.a;
    }
}
