/*
 * Captures the inputs of one ChannelComponentsKt.EpgProgramRow call and repeats that call on
 * invoke. The inputs are a program with its title, its start, end and current times in
 * milliseconds, a date formatter, and live, catch-up and selected flags.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import com.welnozo.player.data.models.EpgProgram;

import java.text.SimpleDateFormat;

public final class EpgProgramAction implements Function2 {
    public final String title;
    public final long startMillis;
    public final EpgProgram program;
    public final SimpleDateFormat dateFormat;
    public final long endMillis;
    public final boolean isLive;
    public final boolean isCatchup;
    public final long nowMillis;
    public final boolean isSelected;
    /**
     * Changed bits from the caller. invoke sets bit 0 before conversion, so 2 becomes 3.
     */
    public final int flags;
    /**
     * Passed to EpgProgramRow unchanged as its final argument, after the composer and the
     * converted flags.
     */
    public final int defaultFlags;

    public EpgProgramAction(String title, long startMillis, EpgProgram program, SimpleDateFormat dateFormat, long endMillis, boolean isLive, boolean isCatchup, long nowMillis, boolean isSelected,
            int flags, int defaultFlags) {
        this.title = title;
        this.startMillis = startMillis;
        this.program = program;
        this.dateFormat = dateFormat;
        this.endMillis = endMillis;
        this.isLive = isLive;
        this.isCatchup = isCatchup;
        this.nowMillis = nowMillis;
        this.isSelected = isSelected;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Needs a non-null Integer as the second argument. Nothing is computed from the times here;
     * they go straight through to EpgProgramRow.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ChannelComponentsKt.EpgProgramRow(title, startMillis, program, dateFormat, endMillis, isLive, isCatchup, nowMillis, isSelected, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
