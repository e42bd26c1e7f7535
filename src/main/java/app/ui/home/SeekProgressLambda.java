/*
 * Turns a pointer offset on a bar into a playback position and passes it as a Long to onSeek.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class SeekProgressLambda implements Function1 {
    public final long duration;
    public final Function1 onSeek;
    public final LayoutCoordinates bounds;

    public SeekProgressLambda(LayoutCoordinates bounds, Function1 onSeek, long duration) {
        this.bounds = bounds;
        this.onSeek = onSeek;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object offset) {
        // Horizontal position divided by the width, clamped to 0..1 and scaled to the duration
        Long position = Long.valueOf((long) (kotlin.ranges.RangesKt.coerceIn(j0.c_2.d(offset) / ((int) (v0.u_2.a(this.bounds) >> 32)), 0.0f, 1.0f) * this.duration));
        this.onSeek.invoke(position);
        return Unit.INSTANCE;
    }
}
