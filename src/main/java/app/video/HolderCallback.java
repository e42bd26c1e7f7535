/*
 * Forwards a SurfaceView holder's events to its VideoSurface. Creation attaches the holder's
 * surface, destruction calls b on the owner's window, and size changes are ignored.
 */
package app.video;

import android.view.SurfaceHolder;

public final class HolderCallback implements SurfaceHolder.Callback {
    public final VideoSurface owner;

    public HolderCallback(VideoSurface owner) {
        this.owner = owner;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        VideoSurface videoSurface = owner;
        // Rejects a callback from any holder other than the one the owner was built with.
        if (holder != videoSurface.holder)
            throw new IllegalStateException("holders are different");
        videoSurface.attachSurface(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        owner.window.b();
    }
}
