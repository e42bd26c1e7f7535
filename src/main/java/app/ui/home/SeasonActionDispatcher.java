/*
 * Dispatches one Function2 to three composables by kind: 0 draws SeriesScreensKt.SeasonItem, 1
 * draws SeasonChip, and any other value draws HomeScreenContent.StatusMessage. The Object fields
 * season and onClick hold a Season and a Function0 for the first two kinds, or a message String
 * and a SectionStatus for the last. invoke casts them back to those types.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.welnozo.player.data.models.Season;

public final class SeasonActionDispatcher implements Function2 {
    public final int kind;
    public final Object season;
    public final boolean expanded;
    public final Object onClick;

    /**
     * kind is taken from the caller and must be 0 or 1 to match the Season and Function0 stored
     * here. Any other value sends them to StatusMessage, where the String cast throws
     * ClassCastException.
     */
    public SeasonActionDispatcher(Season season, boolean expanded, Function0 onClick, int defaultFlags, int kind) {
        this.kind = kind;
        this.season = season;
        this.expanded = expanded;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                {
                    // Every branch converts the constant 1, so the incoming Integer only has to be
                    // non-null.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    boolean expanded = this.expanded;
                    Function0 onClick = (Function0) this.onClick;
                    SeriesScreensKt.SeasonItem((Season) season, expanded, onClick, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    boolean expanded = this.expanded;
                    Function0 onClick = (Function0) this.onClick;
                    SeriesScreensKt.SeasonChip((Season) season, expanded, onClick, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    app.iptv2.SectionStatus status = (app.iptv2.SectionStatus) this.onClick;
                    boolean expanded = this.expanded;
                    HomeScreenContent.StatusMessage((String) season, status, expanded, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind at 2, so invoke always takes the StatusMessage branch for a message and status
     * built here.
     */
    public SeasonActionDispatcher(String message, app.iptv2.SectionStatus status, boolean expanded, int defaultFlags) {
        this.kind = 2;
        this.season = message;
        this.onClick = status;
        this.expanded = expanded;
    }
}
