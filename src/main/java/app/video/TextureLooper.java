package app.video;

import android.graphics.SurfaceTexture;
import android.os.Looper;

/**
 * Runs on its own thread: it creates the SurfaceTexture there, then loops that thread's Looper.
 */
public final class TextureLooper implements Runnable, SurfaceTexture.OnFrameAvailableListener {

    public SurfaceTexture surfaceTexture;
    public boolean frameAvailable;

    @Override
    public void run() {
        Looper.prepare();

        synchronized (this) {
            Looper.myLooper();
            surfaceTexture = new SurfaceTexture(0);
            // Detached right after creation, so the texture is not bound to a GL context on this
            // thread.
            surfaceTexture.detachFromGLContext();
            surfaceTexture.setOnFrameAvailableListener(this);
            // Notify the executing thread that the SurfaceTexture is available for use.
            this.notify();
        }

        Looper.loop();
    }

    @Override
    public synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (surfaceTexture == this.surfaceTexture) {
            // A second frame arriving while frameAvailable is still true throws.
            if (frameAvailable) {
                throw new IllegalStateException("An available frame was not updated");
            }
            frameAvailable = true;
            notify();
        }
    }

    public static void awaitTexture(TextureLooper looper) throws InterruptedException {
        synchronized (looper) {
            // waits until run() has created the texture (its notify wakes this); a texture that was
            // already created returns at once
            while (looper.surfaceTexture == null) {
                looper.wait();
            }
        }
    }
}
