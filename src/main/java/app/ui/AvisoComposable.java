package app.ui;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.TextUnitKt;



import androidx.compose.runtime.Composer;

import androidx.compose.material3.Q0_2;

import app.theme.ColorTokens;


public final class AvisoComposable implements Function2 {
    public static final AvisoComposable INSTANCE = new AvisoComposable();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skips through composer.skipToGroupEnd() when the low two bits of changed equal 2 and composer.getSkipping() is
        // true; otherwise draws the "Aviso" title.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Q0_2.b("Aviso", null, ColorTokens.alertTitle, TextUnitKt.getSp(26), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
        }
        return Unit.INSTANCE;
    }
}
