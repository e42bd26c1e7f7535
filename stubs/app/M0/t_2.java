// Stand-in for the R8 name M0.t_2: the platform API-28 outline setting WindowManager.LayoutParams.layoutInDisplayCutoutMode (names.md).
package M0;

import android.view.WindowManager;

public final class t_2 {
    private t_2() {
    }

    public static void w(WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }
}
