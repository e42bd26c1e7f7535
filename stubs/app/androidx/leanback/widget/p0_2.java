// Stand-in for the R8 name androidx.leanback.widget.p0_2: leanback's WindowAlignment.Axis (names.md; leanback is no
// dependency here): the plainest declaration, the fields TaggedDelegate reads (i size, j paddingMin, k paddingMax).
package androidx.leanback.widget;

public class p0_2 {
    public int i;
    public int j;
    public int k;
}
