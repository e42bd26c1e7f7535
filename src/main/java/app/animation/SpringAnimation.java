/*
 * Spring animation spec for a single float. Value and velocity both come from the same spring.a
 * call, and each query first writes the target into spring, so calls on one instance overwrite one
 * another's target. getDurationNanos does not step the spring. It solves the closed-form motion,
 * with displacement measured in units of scale, and picks the overdamped, underdamped or
 * critically damped formula by the damping ratio.
 */
package app.animation;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

import app.animation.j0_2;
import app.animation.s_2;

public final class SpringAnimation implements FloatAnimationSpec {

    /**
     * In this class b holds the square root of the stiffness, g the damping ratio, and a the
     * target written before each query.
     */
    public final j0_2 spring;
    /**
     * Divisor for displacement and velocity in getDurationNanos, so a larger value lets the spring
     * count as settled sooner.
     */
    public final float scale;

    /**
     * Starts from a target of 1, a stiffness of 50 and a damping ratio of 1, then replaces damping
     * and stiffness with the arguments. A negative damping ratio throws IllegalArgumentException.
     */
    public SpringAnimation(float dampingRatio, float stiffness, float visibilityThreshold) {
        j0_2 simulation = new j0_2();
        simulation.a = 1.0f;
        simulation.b = Math.sqrt(50.0);
        simulation.g = 1.0f;
        if (dampingRatio < 0.0f) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        simulation.g = dampingRatio;
        simulation.c = false;
        // checks the stiffness held before the new value is set
        if ((float) (simulation.b * simulation.b) <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        simulation.b = Math.sqrt(stiffness);
        simulation.c = false;
        this.spring = simulation;
        this.scale = visibilityThreshold;
    }

    @Override
    public final <V extends AnimationVector> VectorizedFloatAnimationSpec<V> vectorize(androidx.compose.animation.core.TwoWayConverter<Float, V> converter) {
        return new VectorizedFloatAnimationSpec<>(this);
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Integer division truncates to whole milliseconds, so 1,999,999 ns and 1,000,000 ns both
        // query at 1 ms.
        long playTimeMillis = playTimeNanos / 1000000;
        j0_2 spring = this.spring;
        spring.a = targetValue;
        // The low 32 bits of the packed long are read as the float velocity; getValueFromNanos() reads the value
        // from the high 32 bits.
        return Float.intBitsToFloat((int) (spring.a(initialValue, initialVelocity, playTimeMillis) & 4294967295L));
    }

    // Estimates the time in nanoseconds until the spring settles within the threshold.
    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        j0_2 spring = this.spring;
        double naturalFreq = spring.b;
        float stiffness = (float) (naturalFreq * naturalFreq);
        float dampingRatio = spring.g;
        float scale = this.scale;
        // Example: initial 0, target 100 and scale 0.5 give a scaled displacement of -200, and
        // settling means coming within 0.5 of the target.
        float initial = (initialValue - targetValue) / scale;
        float initialVel = initialVelocity / scale;
        long playTime;
        if (dampingRatio == 0.0f) {
            // Zero damping never settles, so this is the largest whole millisecond count that
            // still fits in a long after the final multiplication by 1,000,000.
            playTime = 9223372036854L;
        } else {
            double k = stiffness;
            double damping = dampingRatio;
            double v0 = initialVel;
            double p0 = initial;
            double delta = 1.0;
            // c is the coefficient 2·ζ·√k of x'' + c·x' + k·x = 0, and the discriminant decides
            // whether its roots are real or complex. For example, k 400 and ζ 1 give c 40,
            // discriminant 0 and a double root at -20.
            double c = damping * 2.0 * Math.sqrt(k);
            double discriminant = c * c - k * 4.0;
            double minusC = -c;
            s_2 firstRoot;
            if (discriminant < 0.0) {
                firstRoot = new s_2(0.0, Math.sqrt(Math.abs(discriminant)));
            } else {
                firstRoot = new s_2(Math.sqrt(discriminant), 0.0);
            }
            firstRoot.a = (firstRoot.a + minusC) * 0.5;
            firstRoot.b *= 0.5;
            s_2 secondRoot;
            if (discriminant < 0.0) {
                secondRoot = new s_2(0.0, Math.sqrt(Math.abs(discriminant)));
            } else {
                secondRoot = new s_2(Math.sqrt(discriminant), 0.0);
            }
            double secondReal = secondRoot.a;
            double secondImaginary = secondRoot.b * -1.0;
            secondRoot.a = (secondReal * -1.0 + minusC) * 0.5;
            secondRoot.b = secondImaginary * 0.5;
            if (p0 == 0.0 && v0 == 0.0) {
                playTime = 0L;
            } else {
                // Mirroring a negative start also flips the velocity, so the formulas below can
                // work with |p0|.
                if (p0 < 0.0) {
                    v0 = -v0;
                }
                double absP0 = Math.abs(p0);
                double time;
                if (damping > 1.0) {
                    // overdamped
                    double r1 = firstRoot.a;
                    double r2 = secondRoot.a;
                    double rootDiff = r1 - r2;
                    // Overdamped motion is c1·e^(r1·t) + c2·e^(r2·t) with c1 + c2 = |p0|. The
                    // first guess is the later of the times at which either term alone shrinks to
                    // delta, and a guess that is infinite or NaN is ignored.
                    double c2 = (r1 * absP0 - v0) / rootDiff;
                    double c1 = absP0 - c2;
                    time = Math.log(Math.abs(delta / c1)) / r1;
                    double time2 = Math.log(Math.abs(delta / c2)) / r2;
                    if (!Double.isInfinite(time) && !Double.isNaN(time)) {
                        if (!Double.isInfinite(time2) && !Double.isNaN(time2)) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    double c1r1 = c1 * r1;
                    // tInflection is where the slope is zero, the turning point of an overshoot.
                    // Newton below solves x(t) + delta = 0. Delta becomes -1, targeting the
                    // crossing of +1, when there is no turning point after zero or the overshoot
                    // stays inside the band. Otherwise delta stays 1 and the search starts at the
                    // zero of the second derivative.
                    double tInflection = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                        if (tInflection > 0.0) {
                            double firstTerm = Math.exp(r1 * tInflection) * c1;
                            if (-(Math.exp(tInflection * r2) * c2 + firstTerm) < delta) {
                                delta = -delta;
                                time = !(c2 > 0.0) || !(c1 < 0.0) ? time : 0.0;
                            } else {
                                time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                            }
                        } else {
                            time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                        }
                    } else {
                        delta = -delta;
                    }
                    double firstSlope = Math.exp(r1 * time) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton is skipped when the slope at the guess is below 0.0001, since
                    // dividing by it would throw the estimate far off.
                    if (!(Math.abs(Math.exp(r2 * time) * c2r2 + firstSlope) < 0.0001)) {
                        // refine with Newton's method
                        int i = 0;
                        double step = Double.MAX_VALUE;
                        // Stops once a step moves the time by 0.001 s or less, or after 100 steps.
                        while (step > 0.001 && i < 100) {
                            i++;
                            double exponent1 = r1 * time;
                            double term1 = Math.exp(exponent1) * c1;
                            double exponent2 = r2 * time;
                            double value = Math.exp(exponent2) * c2 + term1 + delta;
                            double slope1 = Math.exp(exponent1) * c1r1;
                            double next = time - value / (Math.exp(exponent2) * c2r2 + slope1);
                            step = Math.abs(time - next);
                            time = next;
                        }
                    }
                } else if (damping < 1.0) {
                    // underdamped
                    double r = firstRoot.a;
                    double c2 = (v0 - r * absP0) / firstRoot.b;
                    // Underdamped motion stays inside the envelope √(c2² + |p0|²)·e^(r·t), and the
                    // time is when that envelope reaches delta. Example: k 400, ζ 0.5, |p0| 100
                    // and v0 0 give r -10, c2 about 57.7, an envelope of about 115.5 and a time of
                    // about 0.475 s.
                    time = Math.log(delta / Math.sqrt(c2 * c2 + absP0 * absP0)) / r;
                } else {
                    // critically damped
                    double r = firstRoot.a;
                    double rP0 = r * absP0;
                    double c2 = v0 - rP0;
                    // Critically damped motion is (|p0| + c2·t)·e^(r·t). The guesses are when the
                    // |p0| term alone reaches delta and, after six fixed-point rounds on the log,
                    // when the t·e^(r·t) term does.
                    time = Math.log(Math.abs(delta / absP0)) / r;
                    double log;
                    double logDelta = log = Math.log(Math.abs(delta / c2));
                    for (int i = 0; i < 6; i++) {
                        log = logDelta - Math.log(Math.abs(log / r));
                    }
                    double time2 = log / r;
                    if (!Double.isInfinite(time) && !Double.isNaN(time)) {
                        if (!Double.isInfinite(time2) && !Double.isNaN(time2)) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    // tInflection is where the slope is zero and peak is the displacement there.
                    // Delta is chosen as in the overdamped case, and the fallback start -2/r -
                    // |p0|/c2 is the zero of the second derivative.
                    double tInflection = -(rP0 + c2) / (r * c2);
                    double rt = r * tInflection;
                    double firstTerm = Math.exp(rt) * absP0;
                    double peak = Math.exp(rt) * (c2 * tInflection) + firstTerm;
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                        if (tInflection > 0.0 && -peak < delta) {
                            delta = -delta;
                            time = c2 < 0.0 && absP0 > 0.0 ? 0.0 : time;
                        } else {
                            time = -(2.0 / r) - absP0 / c2;
                        }
                    } else {
                        delta = -delta;
                    }
                    // refine with Newton's method
                    int i = 0;
                    double step = Double.MAX_VALUE;
                    while (step > 0.001 && i < 100) {
                        i++;
                        double exponent = r * time;
                        double next = time
                                - (Math.exp(exponent) * (c2 * time + absP0) + delta) / (Math.exp(exponent) * ((1 + exponent) * c2 + rP0));
                        step = Math.abs(time - next);
                        time = next;
                    }
                }
                // time is in seconds and is truncated to whole milliseconds here. For example,
                // 0.4749 s becomes 474 ms and then 474,000,000 ns on return.
                playTime = (long) (time * 1000.0);
            }
        }
        return playTime * 1000000L;
    }

    @Override
    public final float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        return 0.0f;
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000;
        j0_2 spring = this.spring;
        spring.a = targetValue;
        return Float.intBitsToFloat((int) (spring.a(initialValue, initialVelocity, playTimeMillis) >> 32));
    }
}
