// Stand-in for the R8 name n.E_2: androidx.collection.MutableScatterSet (names.md), a final class whose members the
// copies call under R8 names (a add, h isNotEmpty, d size): the plainest declaration; it holds nothing.
package n;

public final class E_2 {
    public int d;

    public boolean a(Object element) {
        return false;
    }

    public boolean h() {
        return d != 0;
    }
}
