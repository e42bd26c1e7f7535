// Stand-in for the R8 name androidx.leanback.widget.u_2: leanback's GridLayoutManager.LayoutParams (names.md; leanback
// is no dependency here) on the real RecyclerView.LayoutParams: the plainest declaration, its view holder a.
package androidx.leanback.widget;

import androidx.recyclerview.widget.RecyclerView;

public class u_2 extends RecyclerView.LayoutParams {
    public Holder a;

    public u_2(int width, int height) {
        super(width, height);
    }

    /** RecyclerView.ViewHolder as the layout params hold it (its removed flag is package-private there). */
    public static class Holder {
        public boolean isRemoved() {
            return false;
        }
    }
}
