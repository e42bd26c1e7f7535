/*
 * Renders a season's name through Q0_2.b. Its color and weight come from two inputs: the selected
 * flag fixed at construction and a Boolean read from selectedState during composition.
 */
package app.ui.home;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.ColorTokens;
import com.welnozo.player.data.models.Season;

public final class SeasonNameComposable implements Function2 {
    private final boolean selected;
    private final androidx.compose.runtime.MutableState selectedState;
    private final Season season;

    public SeasonNameComposable(Season season, boolean selected, androidx.compose.runtime.MutableState selectedState) {
        this.season = season;
        this.selected = selected;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String name = this.season.getName();
            boolean selected = this.selected;
            // Selected takes priority: when it is true the color is ColorTokens.primary and the
            // weight bold, and selectedState is not read at all. When it is false, the state's
            // true picks ColorTokens.focused and false picks ColorTokens.onSurface, both at normal
            // weight.
            androidx.compose.material3.Q0_2.b(name, androidx.compose.foundation.layout.j_2.q(androidx.compose.ui.Modifier.Companion, 16, 8), selected ? ColorTokens.primary : ((Boolean) this.selectedState.getValue()).booleanValue() ? ColorTokens.focused : ColorTokens.onSurface, androidx.compose.ui.unit.TextUnitKt.getSp(13), selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131024);
        }
        return Unit.INSTANCE;
    }
}
