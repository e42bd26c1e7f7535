/*
 * Connects one video view, either a TextureView at index 0 or a SurfaceView at a given index, to a
 * slot of an AWindow. Both callbacks funnel into attachSurface, which keeps the first valid
 * surface for the slot. Once every SurfaceView-backed entry has a surface, it moves window.c from
 * 1 to 2, runs each listener in window.d, then calls a() on window.b. release undoes the slot and
 * unregisters both callbacks.
 */
package app.video;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.Iterator;

import org.videolan.libvlc.AWindow;

public final class VideoSurface {

    public final AWindow window;

    /**
     * Only used with SurfaceView
     */
    public final HolderCallback surfaceCallback;

    public final TextureListener textureListener;

    public final TextureView textureView;
    public final SurfaceView surfaceView;
    public final SurfaceHolder holder;
    public final int windowIndex;

    public Surface surface;

    public VideoSurface(AWindow window, TextureView textureView) {
        this.window = window;
        surfaceCallback = new HolderCallback(this);
        textureListener = new TextureListener(this);
        this.windowIndex = 0;
        this.surfaceView = null;
        this.holder = null;
        this.textureView = textureView;
    }

    public VideoSurface(AWindow window, int windowIndex, SurfaceView surfaceView) {
        this.window = window;
        surfaceCallback = new HolderCallback(this);
        textureListener = new TextureListener(this);
        this.windowIndex = windowIndex;
        this.textureView = null;
        this.surfaceView = surfaceView;
        // The holder is captured once here, and HolderCallback compares incoming holders against
        // it.
        this.holder = surfaceView.getHolder();
    }

    public void release() {
        surface = null;
        AWindow.a(window, windowIndex, null);
        if (holder != null) holder.removeCallback(surfaceCallback);
        if (textureView != null) textureView.setSurfaceTextureListener(null);
    }

    public void attachSurface(Surface newSurface) {
        if (!newSurface.isValid())
            return;

        Surface current;
        synchronized (window.h) {
            current = window.f[windowIndex];
        }
        // A slot that already holds a surface keeps it, and later surfaces are ignored.
        if (current != null)
            return;

        surface = newSurface;

        AWindow.a(window, windowIndex, surface);

        // The player can only start when all surfaces are ready
        AWindow aWindow = window;
        if (aWindow.c.get() == 1) {
            VideoSurface[] helpers = aWindow.a;
            VideoSurface firstHelper = helpers[0];
            VideoSurface secondHelper = helpers[1];
            if (firstHelper == null)
                throw new NullPointerException("videoHelper shouldn't be null here");
            // A TextureView-backed entry has no surfaceView, so it is never waited for. A
            // SurfaceView entry without a surface returns here until its own callback arrives.
            if (firstHelper.surfaceView != null && firstHelper.surface == null)
                return;
            if (secondHelper != null && secondHelper.surfaceView != null && secondHelper.surface == null)
                return;
            aWindow.c.set(2);
            Iterator<q3.f_2.a> it = ((ArrayList<q3.f_2.a>) aWindow.d).iterator();
            while (it.hasNext()) it.next().a();
            org.videolan.libvlc.a player = aWindow.b;
            if (player != null) player.a();
            return;
        }
        // Reached whenever c is not 1, after the surface has already been stored and handed to
        // AWindow.a.
        throw new IllegalArgumentException("invalid state");
    }

}
