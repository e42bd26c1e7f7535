// Stand-in for the R8 name app.animation.j0_2: animation-core's internal SpringSimulation (names.md): the plainest
// declaration with the fields (a finalPosition, b naturalFreq, c initialized, g dampingRatio) and a (updateValues,
// packed value/velocity) SpringAnimation uses; a computes nothing.
package app.animation;

public final class j0_2 {
    public float a;
    public double b;
    public boolean c;
    public float g;

    public long a(float value, float velocity, long timeMillis) {
        return 0L;
    }
}
