/*
 * Reacts to the view's bounds changing by scheduling layoutRunnable on the owner's handler.
 */
package app.video;

import android.os.Handler;
import android.view.View;

import androidx.compose.ui.platform.w_2;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final VideoViewHolder owner;
    public final w_2 layoutRunnable;

    public LayoutChangeListener(VideoViewHolder owner) {
        this.owner = owner;
        layoutRunnable = new w_2(3, this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A layout pass with identical bounds schedules nothing.
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom)
            return;

        Handler handler = owner.handler;
        w_2 action = layoutRunnable;
        // Removing before posting keeps at most one run pending, so a burst of changes triggers it
        // once.
        handler.removeCallbacks(action);
        handler.post(action);
    }
}
