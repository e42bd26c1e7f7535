// Stand-in for the R8 name t2.M_2: kotlin.Unit (names.md). A class of its own with the one field a: Kotlin never
// reads a Unit result (it pops it and loads Unit.INSTANCE), so returning this object where Unit is due is safe.
package t2;

public final class M_2 {
    private M_2() {
    }

    public static final M_2 a = new M_2();
}
