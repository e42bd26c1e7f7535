// Stand-in for the R8 name s3.e_2: libvlc-android's org.videolan.libvlc.util.VLCVideoLayout (names.md), in the LibVLC
// stand-in.
package s3;

import android.content.Context;

import org.videolan.libvlc.util.VLCVideoLayout;

public class e_2 extends VLCVideoLayout {
    public e_2(Context context) {
        super(context);
    }
}
