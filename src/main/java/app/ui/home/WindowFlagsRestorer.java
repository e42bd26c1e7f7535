package app.ui.home;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * On dispose, restores the saved system-bar behavior and the display cutout mode.
 */
public final class WindowFlagsRestorer implements R.Y_2 {
    public final B.F_2 controllerHolder;
    public final int savedBehavior;
    public final Window window;
    public final int cutoutMode;

    public WindowFlagsRestorer(B.F_2 controllerHolder, int savedBehavior, Window window, int cutoutMode) {
        this.controllerHolder = controllerHolder;
        this.savedBehavior = savedBehavior;
        this.window = window;
        this.cutoutMode = cutoutMode;
    }

    @Override
    public final void dispose() {
        WindowInsetsControllerCompat controller = (WindowInsetsControllerCompat) controllerHolder.e;
        controller.show(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(savedBehavior);
        Window window = this.window;
        android.support.v4.media.session.h_2.W(window, true);
        // The cutout mode attribute exists only from API 28. attributes must be written back
        // through setAttributes to take effect.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            M0.t_2.w(attributes, cutoutMode);
            window.setAttributes(attributes);
        }
    }
}
