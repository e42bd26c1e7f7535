// Stand-in for the R8 host h0.f_2 (names.md, one row per member): r is kotlin.ResultKt.throwOnFailure, p is PlaybackController.playUrl, j is Modifier.clip(shape).
package h0;

import kotlin.ResultKt;

public final class f_2 {
    private f_2() {
    }

    public static void r(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // p: PlaybackController.playUrl(url, startPosMs) (R8 static merge; mask is the $default mask)
    public static void p(app.stream.PlaybackController player, String url, long startPosMs, int mask) {
        player.playUrl(url, startPosMs);
    }

    public static androidx.compose.ui.Modifier j(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }
}
