// Stand-in for the native LibVLC video window (org.videolan.libvlc.AWindow of libvlc-android): it only holds the
// surfaces it is given, nothing is drawn. Members under the R8 names the surface copies (app/video) use: a the surface
// helpers, b the SurfaceCallback, c the surfaces state, d the IVLCVout callbacks, f the surfaces, h the native lock;
// a(window, id, surface) setNativeSurface, b() onSurfaceDestroyed.
package org.videolan.libvlc;

import android.view.Surface;

import app.video.VideoSurface;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.videolan.libvlc.interfaces.IVLCVout;

public class AWindow {
    public final VideoSurface[] a = new VideoSurface[2];
    public a b;
    public final AtomicInteger c = new AtomicInteger(0);
    public final ArrayList<? extends IVLCVout.Callback> d = new ArrayList<>();
    public final Surface[] f = new Surface[2];
    public final Object h = new Object();

    public static void a(AWindow window, int id, Surface surface) {
        synchronized (window.h) {
            window.f[id] = surface;
        }
    }

    /** Nothing native to tear down. */
    public void b() {
    }
}
