/*
 * Restores window appearance when its Compose effect is disposed: it shows the system bars again,
 * puts back the saved bars behavior, makes the decor fit system windows and, on API 28 and above,
 * restores the saved display cutout mode.
 */
package app.ui.home;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class WindowFlagsRestorer implements androidx.compose.runtime.DisposableEffectResult {
    public final WindowInsetsControllerCompat controller;
    public final int savedBehavior;
    public final Window window;
    public final int cutoutMode;

    public WindowFlagsRestorer(WindowInsetsControllerCompat controller, int savedBehavior, Window window, int cutoutMode) {
        this.controller = controller;
        this.savedBehavior = savedBehavior;
        this.window = window;
        this.cutoutMode = cutoutMode;
    }

    @Override
    public final void dispose() {
        WindowInsetsControllerCompat controller = this.controller;
        controller.show(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(savedBehavior);
        Window window = this.window;
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, true);
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = cutoutMode;
            // The changed attributes are written back with setAttributes, since editing the
            // returned object alone does not apply them to the window.
            window.setAttributes(attributes);
        }
    }
}
