// Stand-in for the R8 name T.d_2: androidx.compose.runtime.collection.MutableVector (names.md), a final class whose
// members the copies call under R8 names (b add, m remove, n removeAt, l isNotEmpty, f size, d content): the plainest
// declaration; it holds nothing.
package T;

public final class d_2 {
    public Object[] d;
    public int f;

    public d_2(Object[] content) {
        this.d = content;
    }

    public void b(Object element) {
    }

    public void m(Object element) {
    }

    public Object n(int index) {
        return null;
    }

    public boolean l() {
        return f != 0;
    }
}
