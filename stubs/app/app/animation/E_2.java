// Stand-in for the R8 name app.animation.E_2: animation-core's FloatAnimationSpec (names.md), whose members the copies
// implement under their R8 names (a vectorize, b getVelocityFromNanos, c getDurationNanos, d getEndVelocity,
// e getValueFromNanos), so the real interface cannot stand here: the plainest declaration.
package app.animation;

public interface E_2 {
    J0_2 a(G0_2 converter);

    float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long c(float initialValue, float targetValue, float initialVelocity);

    float d(float initialValue, float targetValue, float initialVelocity);

    float e(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);
}
