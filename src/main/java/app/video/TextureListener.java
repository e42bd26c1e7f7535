package app.video;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

public final class TextureListener implements TextureView.SurfaceTextureListener {
    public final VideoSurface owner;

    public TextureListener(VideoSurface owner) { this.owner = owner; }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture arg, int i, int i1) {
        // Each available texture gets a new Surface; attachSurface drops it if the slot already
        // holds one.
        Surface surface = new Surface(arg);
        owner.attachSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture arg, int i, int i1) {}

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        owner.window.b();
        // Returning true lets TextureView release the SurfaceTexture itself after this callback.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture arg) {}
}
