/*
 * A ZeroSizeViewGroup whose dispatchDraw does nothing, so the normal draw pass draws no children.
 */
package app.ui.view;

import android.content.Context;
import android.graphics.Canvas;

public final class EmptyViewGroup extends ZeroSizeViewGroup {
    public EmptyViewGroup(Context context) {
        super(context);
    }

    @Override // android.view.ViewGroup
    public final void dispatchDraw(Canvas canvas) {
    }
}
