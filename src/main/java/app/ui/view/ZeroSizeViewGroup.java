/*
 * Gives a ViewGroup that always measures 0 by 0, ignores layout requests, stops child invalidation
 * from travelling upward and reports no children. drawChildWith lets a caller draw a child onto
 * the canvas returned by e_2.a for the given reference.
 */
package app.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import k0.e_2;
import k0.u_2;

// Hosts child views only for drawing; it never measures or lays them out.
public abstract class ZeroSizeViewGroup extends ViewGroup {
    public ZeroSizeViewGroup(Context context) {
        super(context);
    }

    @Override // android.view.View
    public final void forceLayout() {
    }

    @Override // android.view.View
    public final void requestLayout() {
    }

    @Override // android.view.ViewGroup
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        return null;
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    public final void drawChildWith(u_2 layoutRef, View child, long drawingTime) {
        // drawChild is protected in ViewGroup, and this method exposes it with a canvas derived
        // from layoutRef.
        super.drawChild(e_2.a(layoutRef), child, drawingTime);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
