/*
 * Float animation spec that holds the start value for delayMillis, then moves to the target over
 * durationMillis with easing applied to the elapsed fraction. The constructor converts both times
 * to nanoseconds once. getValueFromNanos clamps play time into the active window,
 * getVelocityFromNanos takes the difference of two value lookups one millisecond apart, and
 * getDurationNanos reports delay plus active time.
 */
package app.animation;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

import kotlin.ranges.RangesKt;

public final class DelayedEasing implements FloatAnimationSpec {

    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;
    public final long durationNanos;
    public final long delayNanos;

    public DelayedEasing(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    @Override
    public final <V extends AnimationVector> VectorizedFloatAnimationSpec<V> vectorize(androidx.compose.animation.core.TwoWayConverter<Float, V> converter) {
        // The converter is not read; the returned vector spec wraps this float spec unchanged.
        return new VectorizedFloatAnimationSpec<>(this);
    }

    @Override
    public final float getVelocityFromNanos(long playTime, float initialValue, float targetValue, float initialVelocity) {
        long clampedTime = RangesKt.coerceIn(playTime - this.delayNanos, 0L, this.durationNanos);
        if (clampedTime < 0) {
            return 0.0f;
        }
        if (clampedTime == 0) {
            return initialVelocity;
        }
        // Velocity is the difference between getValueFromNanos at the clamped time minus one
        // millisecond and at the clamped time, times 1000 to give units per second. At clamped
        // time zero the caller's initial velocity is returned instead.
        float previousValue = getValueFromNanos(clampedTime - 1000000, initialValue, targetValue, initialVelocity);
        return (getValueFromNanos(clampedTime, initialValue, targetValue, initialVelocity) - previousValue) * 1000.0f;
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return (this.delayMillis + this.durationMillis) * 1000000L;
    }

    @Override
    public final float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        long duration = getDurationNanos(initialValue, targetValue, initialVelocity);
        return getVelocityFromNanos(duration, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final float getValueFromNanos(long playTime, float initialValue, float targetValue, float initialVelocity) {
        long clampedTime = RangesKt.coerceIn(playTime - this.delayNanos, 0L, this.durationNanos);
        // A zero duration jumps straight to fraction 1 instead of dividing by zero. Example: delay
        // 100 ms, duration 300 ms and play time 250 ms give a clamped 150 ms and fraction 0.5, so
        // the result mixes initial and target by easing.transform(0.5).
        float fraction = this.durationMillis == 0 ? 1.0f : (float) clampedTime / this.durationNanos;
        if (fraction < 0.0f) {
            fraction = 0.0f;
        }
        if (fraction > 1.0f) {
            fraction = 1.0f;
        }
        float easedFraction = this.easing.transform(fraction);
        return targetValue * easedFraction + (1 - easedFraction) * initialValue;
    }
}
