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

    public SeasonNameComposable(Season season, boolean z, androidx.compose.runtime.MutableState mutableState) {
        this.season = season;
        this.selected = z;
        this.selectedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer global = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && global.getSkipping()) {
            global.skipToGroupEnd();
        } else {
            String name = this.season.getName();
            boolean z = this.selected;
            // The colour is primary when selected. Otherwise it is focused if selectedState is
            // true, else onSurface. For example, unselected with a true state gives focused.
            androidx.compose.material3.Q0_2.b(name, androidx.compose.foundation.layout.j_2.q(d0.o_2.a, 16, 8), z ? ColorTokens.primary : ((Boolean) this.selectedState.getValue()).booleanValue() ? ColorTokens.focused : ColorTokens.onSurface, android.support.v4.media.session.h_2.E(13), z ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), 0L, null, 0L, 0, false, 0, 0, null, global, 3120, 0, 131024);
        }
        return Unit.INSTANCE;
    }
}
