/*
 * Finds a FrameLayout container in the screen by id and obtains its SurfaceView, inflating it from
 * a ViewStub when one is present. textureView and surfaceViewAlt stay null and layoutListener
 * starts unset.
 */
package app.video;

import android.os.Handler;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.ViewStub;
import android.widget.FrameLayout;

import org.videolan.libvlc.MediaPlayer;

/** Holds the player and the video views found in the layout. */
public final class VideoViewHolder implements q3.f_2.b_2 {

    public FrameLayout container;
    public MediaPlayer player;

    public SurfaceView surfaceView = null;
    public SurfaceView surfaceViewAlt = null;
    public TextureView textureView = null;

    public final Handler handler;
    public LayoutChangeListener layoutListener;

    public VideoViewHolder(MediaPlayer player, s3.e_2 screen) {
        // The no-argument Handler binds to the constructing thread's Looper and throws if that
        // thread has none.
        handler = new Handler();
        layoutListener = null;
        this.player = player;

        container = (FrameLayout) screen.findViewById(2131362086);

        ViewStub surfaceViewStub = (ViewStub) container.findViewById(2131362110);
        // Without a stub, the SurfaceView is looked up directly by its own id.
        if (surfaceViewStub != null)
            surfaceView = (SurfaceView) surfaceViewStub.inflate();
        else
            surfaceView = (SurfaceView) container.findViewById(2131362112);
    }

}
