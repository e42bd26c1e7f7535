package app.animation;

import app.animation.E_2;
import app.animation.G0_2;
import app.animation.J0_2;
import app.animation.y_2;

public final class DelayedEasing implements E_2 {

    /**
     * Values are in milliseconds: times 1,000,000 gives nanoseconds, so 300 becomes 300,000,000
     * ns.
     */
    public final int durationSeconds;
    public final int delaySeconds;
    public final y_2 easing;
    public final long durationNanos;
    public final long delayNanos;

    public DelayedEasing(int durationSeconds, int delaySeconds, y_2 easing) {
        this.durationSeconds = durationSeconds;
        this.delaySeconds = delaySeconds;
        this.easing = easing;
        this.durationNanos = durationSeconds * 1000000L;
        this.delayNanos = delaySeconds * 1000000L;
    }

    @Override
    public final J0_2 a(G0_2 converter) {
        return new androidx.emoji2.text.C_2(this);
    }

    @Override
    public final float b(long playTime, float initialValue, float targetValue, float initialVelocity) {
        // Play time is shifted by the delay and clamped to [0, durationNanos], so time before the
        // delay yields the initial velocity.
        long clampedTime = M2.a.u(playTime - this.delayNanos, 0L, this.durationNanos);
        if (clampedTime < 0) {
            return 0.0f;
        }
        if (clampedTime == 0) {
            return initialVelocity;
        }
        // Velocity is the value change over the last 1 ms, times 1000 to get units per second.
        float previousValue = e(clampedTime - 1000000, initialValue, targetValue, initialVelocity);
        return (e(clampedTime, initialValue, targetValue, initialVelocity) - previousValue) * 1000.0f;
    }

    @Override
    public final long c(float initialValue, float targetValue, float initialVelocity) {
        // Total length is delay plus duration; 100 + 300 gives 400,000,000 ns.
        return (this.delaySeconds + this.durationSeconds) * 1000000L;
    }

    @Override
    public final float d(float initialValue, float targetValue, float initialVelocity) {
        long duration = c(initialValue, targetValue, initialVelocity);
        return b(duration, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final float e(long playTime, float initialValue, float targetValue, float initialVelocity) {
        long clampedTime = M2.a.u(playTime - this.delayNanos, 0L, this.durationNanos);
        // A zero duration jumps straight to the end (fraction 1).
        float fraction = this.durationSeconds == 0 ? 1.0f : (float) clampedTime / this.durationNanos;
        if (fraction < 0.0f) {
            fraction = 0.0f;
        }
        if (fraction > 1.0f) {
            fraction = 1.0f;
        }
        float easedFraction = this.easing.a(fraction);
        TwoWayConverter converter = TwoWayConverters.pixelBoundsConverter;

        // Linear blend of the eased fraction; 0.25 from 10 to 50 gives 20.
        return targetValue * easedFraction + (1 - easedFraction) * initialValue;
    }
}
