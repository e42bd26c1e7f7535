/*
 * TextureView counterpart of HolderCallback. An available texture is wrapped in a new Surface and
 * attached, destruction calls b on the owner's window, and size and frame updates are ignored.
 */
package app.video;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

public final class TextureListener implements TextureView.SurfaceTextureListener {
    public final VideoSurface owner;

    public TextureListener(VideoSurface owner) { this.owner = owner; }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Surface surface = new Surface(surfaceTexture);
        owner.attachSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {}

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        owner.window.b();
        // Returning true leaves releasing the texture to the TextureView itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {}
}
