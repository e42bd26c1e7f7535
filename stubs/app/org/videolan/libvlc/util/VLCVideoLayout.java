// Stand-in for the native LibVLC video layout (org.videolan.libvlc.util.VLCVideoLayout of
// libvlc-android): an empty FrameLayout; no surface is drawn.
package org.videolan.libvlc.util;

import android.content.Context;
import android.widget.FrameLayout;

public class VLCVideoLayout extends FrameLayout {
    public VLCVideoLayout(Context context) {
        super(context);
    }
}
