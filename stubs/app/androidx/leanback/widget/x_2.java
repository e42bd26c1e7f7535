// Stand-in for the R8 name androidx.leanback.widget.x_2: leanback's GridLayoutManager (names.md; leanback is no
// dependency here): the plainest declaration with the fields and members TaggedDelegate uses. Its nested classes
// stand for the leanback/recyclerview helpers those fields hold (named after them); their members do nothing.
package androidx.leanback.widget;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class x_2 {
    /** Scratch rect shared by every call (sTempRect). */
    public static final Rect f0 = new Rect();

    public RecyclerView b;
    public GridView q;
    public int r;
    public OrientationHelper s;
    public Grid t;
    public int u;
    public Recycler y;
    public int z;
    public Listener C;
    public int D;
    public SmoothScroller F;
    public int H;
    public int I;
    public int S;
    public WindowAlignment U;
    public ItemAlignment W;
    public ChildHelper a_2;
    public StateBundle b0;
    public FacetAdapter c0;

    public static int S0(View view) {
        return 0;
    }

    public static int R0(View view) {
        return 0;
    }

    public View r(int index) {
        return null;
    }

    public void a(View child, int index, boolean disappearing) {
    }

    public void A(View child, Rect outBounds) {
    }

    public void N0() {
    }

    public boolean P() {
        return false;
    }

    public int V0(int rowIndex) {
        return 0;
    }

    public boolean Y0() {
        return false;
    }

    public void a1(View view, int rowIndex, int start, int end, int startSecondary) {
    }

    public void c1(View view) {
    }

    public int g1(int moves, boolean preventScroll) {
        return 0;
    }

    public void u0(View child, Recycler recycler) {
    }

    public void w1() {
    }

    public void z0(Recycler recycler, int index, View child) {
    }

    /** leanback Grid. */
    public static class Grid {
        public boolean g;

        public int b() {
            return 0;
        }
    }

    /** RecyclerView.Recycler. */
    public static class Recycler {
        public View d(int position) {
            return null;
        }
    }

    /** leanback BaseGridView. */
    public static class GridView {
        public RecyclerView.ViewHolder F(View child) {
            return null;
        }

        public Object C(int position) {
            return null;
        }

        public View r(int position) {
            return null;
        }
    }

    /** The facet-provider adapter. */
    public static class FacetAdapter {
        public k_2 a() {
            return null;
        }
    }

    /** GridLayoutManager.PendingMoveSmoothScroller. */
    public static class SmoothScroller {
        public int a;
        public x_2 b;
        public boolean r;
        public int s;
        public x_2 t;

        public void e() {
        }
    }

    /** leanback WindowAlignment. */
    public static class WindowAlignment {
        public boolean c;
    }

    /** leanback ItemAlignment: its two axes. */
    public static class ItemAlignment {
        public Object g;
        public Object h;
    }

    /** leanback ViewsStateBundle. */
    public static class StateBundle {
        public Object stateCache;
    }

    /** The child-laid-out listener. */
    public static class Listener {
        public void a() {
        }
    }

    /** RecyclerView's ChildHelper. */
    public static class ChildHelper {
        public int o(View child) {
            return 0;
        }
    }

    /** RecyclerView's OrientationHelper. */
    public static class OrientationHelper {
        public int b(View view) {
            return 0;
        }

        public int e(View view) {
            return 0;
        }
    }
}
