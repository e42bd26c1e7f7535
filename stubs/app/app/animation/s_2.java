// Stand-in for the R8 name app.animation.s_2: animation-core's internal ComplexDouble(real, imaginary) (names.md): the
// plainest declaration with its two fields.
package app.animation;

public final class s_2 {
    public double a;
    public double b;

    public s_2(double a, double b) {
        this.a = a;
        this.b = b;
    }
}
