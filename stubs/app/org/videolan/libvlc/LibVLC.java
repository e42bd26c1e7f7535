// Stand-in for the native LibVLC (org.videolan.libvlc.LibVLC of libvlc-android): native code can't
// load on the JVM, so this only keeps the options it was created with. Members as VlcPlayerEngine
// calls them.
package org.videolan.libvlc;

import android.content.Context;

import java.util.List;

public class LibVLC {
    public final List<String> options;

    public LibVLC(Context context, List<String> options) {
        this.options = options;
    }

    public void release() {
    }
}
