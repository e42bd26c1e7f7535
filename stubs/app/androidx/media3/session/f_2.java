// Stand-in for the R8 API-outline host androidx.media3.session.f_2 (names.md, picture-in-picture): d is
// new PictureInPictureParams.Builder(), x is activity.enterPictureInPictureMode(params); p is an outline whose
// result is unused (unknown), so it does nothing.
package androidx.media3.session;

import android.app.Activity;
import android.app.PictureInPictureParams;

public final class f_2 {
    private f_2() {
    }

    public static void p() {
    }

    public static PictureInPictureParams.Builder d() {
        return new PictureInPictureParams.Builder();
    }

    public static boolean x(Activity activity, PictureInPictureParams params) {
        return activity.enterPictureInPictureMode(params);
    }
}
