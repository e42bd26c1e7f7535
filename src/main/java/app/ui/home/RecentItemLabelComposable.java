package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.ColorTokens;
import com.welnozo.player.data.models.Channel;
import com.welnozo.player.data.models.Series;

/**
 * Size 0 expects value to be a Channel, and any other size expects a Series. A mismatch fails the
 * cast.
 */
public final class RecentItemLabelComposable implements Function2 {
    private final int size;
    private final Object value;

    public RecentItemLabelComposable(int i, Object obj) {
        this.size = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.size;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer global = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && global.getSkipping()) {
                    global.skipToGroupEnd();
                } else {
                    // The channel name goes between the quotes in the question asking whether to
                    // remove it from the recent channels.
                    String question = B0.D_2.y("Remover \"", ((Channel) this.value).getName(), "\" dos canais recentes?");
                    androidx.compose.material3.Q0_2.b(question, null, ColorTokens.onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, global, 0, 0, 131066);
                }
                break;
            default:
                androidx.compose.runtime.Composer otherGlobal = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && otherGlobal.getSkipping()) {
                    otherGlobal.skipToGroupEnd();
                } else {
                    // The label is the season count followed by " temp.". For example, a series
                    // with 3 seasons shows "3 temp.".
                    String seasonCount = ((Series) this.value).getSeasons().size() + " temp.";
                    androidx.compose.material3.Q0_2.b(seasonCount, androidx.compose.foundation.layout.j_2.q(d0.o_2.a, 6, 2), ColorTokens.secondary, android.support.v4.media.session.h_2.E(10), null, 0L, null, 0L, 0, false, 0, 0, null, otherGlobal, 3120, 0, 131056);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
