// Stand-in for kotlin.Unit under its R8 name (t2.M_2): Java's `return t2.M_2.a;` in lowered lambdas.
package t2;

/**
 * kotlin.Unit under its R8 name, as a class of its own: lowered lambdas return this object where
 * the real code returned Unit.INSTANCE; Kotlin callers never look at a Unit result.
 */
public final class M_2 {
    public static final M_2 a = new M_2();

    private M_2() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
