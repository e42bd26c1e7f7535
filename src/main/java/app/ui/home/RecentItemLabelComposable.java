/*
 * Renders a short label for a recent item in one of two forms. For kind 0 the Channel's name is
 * passed between two fixed text pieces to B0.D_2.y, and that result goes to Q0_2.b with
 * ColorTokens.onSurface. For other kinds the Series' season count plus a fixed suffix goes to
 * Q0_2.b with ColorTokens.secondary, a padded Modifier and 10 sp.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.ColorTokens;
import com.welnozo.player.data.models.Channel;
import com.welnozo.player.data.models.Series;

/**
 * Kind 0 expects value to be a Channel, and any other kind expects a Series. A mismatch fails the
 * cast.
 */
public final class RecentItemLabelComposable implements Function2 {
    private final int kind;
    private final Object value;

    public RecentItemLabelComposable(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Skipping needs both the low two bits of the flags to equal 2 and the composer to
                // allow it. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 1 give 1
                // and always rebuild the label.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String question = B0.D_2.y("Remover \"", ((Channel) this.value).getName(), "\" dos canais recentes?");
                    androidx.compose.material3.Q0_2.b(question, null, ColorTokens.onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                break;
            default:
                androidx.compose.runtime.Composer seriesComposer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && seriesComposer.getSkipping()) {
                    seriesComposer.skipToGroupEnd();
                } else {
                    // size() counts every season in the list. A series with three seasons yields
                    // "3 temp.", and an empty list yields "0 temp.".
                    String seasonCount = ((Series) this.value).getSeasons().size() + " temp.";
                    androidx.compose.material3.Q0_2.b(seasonCount, androidx.compose.foundation.layout.j_2.q(androidx.compose.ui.Modifier.Companion, 6, 2), ColorTokens.secondary, androidx.compose.ui.unit.TextUnitKt.getSp(10), null, 0L, null, 0L, 0, false, 0, 0, null, seriesComposer, 3120, 0, 131056);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
