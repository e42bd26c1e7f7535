// Stand-in for the R8 name q3.f_2: libvlc-android's IVLCVout (names.md), in the LibVLC stand-in; a is its Callback
// (a() = onSurfacesCreated, called without the vout argument), b_2 its OnNewVideoLayoutListener.
package q3;

import org.videolan.libvlc.interfaces.IVLCVout;

public interface f_2 extends IVLCVout {
    interface a extends IVLCVout.Callback {
        void a();
    }

    interface b_2 extends IVLCVout.OnNewVideoLayoutListener {
    }
}
