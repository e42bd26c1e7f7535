// Stand-in for the R8 name Z2.p_2: kotlinx.coroutines.internal's internal Removed(node) (names.md): the plainest
// declaration with its constructor.
package Z2;

public final class p_2 {
    public final j_2 a;

    public p_2(j_2 a) {
        this.a = a;
    }
}
