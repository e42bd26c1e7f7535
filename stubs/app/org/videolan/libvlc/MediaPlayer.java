// Stand-in for the native LibVLC player (org.videolan.libvlc.MediaPlayer of libvlc-android): a plain
// state machine, nothing is decoded. play() goes Opening -> Buffering -> Playing, pause() and stop()
// report Paused and Stopped, the time moves only through setTime (and starts at the media's
// ":start-time" option), the length stays 0. The state changes at once; its events reach the listener
// later, in order, through a handler on the main looper, as libvlc-android hands on its native thread's
// events: opening a stream takes OPENING_MS of the looper's clock before Buffering and Playing are
// reported. Members as the app's engine calls them.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.videolan.libvlc.util.VLCVideoLayout;

public class MediaPlayer {

    public static class Event {
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;

        public final int type;
        private final long arg1;
        private final float argf1;

        Event(int type, long arg1, float argf1) {
            this.type = type;
            this.arg1 = arg1;
            this.argf1 = argf1;
        }

        public long getTimeChanged() {
            return arg1;
        }

        public float getBuffering() {
            return argf1;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        public TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private static final long OPENING_MS = 250L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long lastEventAt;
    private EventListener listener;
    private Media media;
    private int state = Event.Stopped;
    private long time;
    private int audioTrack = -1;
    private int spuTrack = -1;

    public MediaPlayer(LibVLC libVLC) {
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public Media getMedia() {
        return media;
    }

    public boolean hasMedia() {
        return media != null;
    }

    public void play() {
        if (media == null || state == Event.Playing) return;
        if (state != Event.Paused) {
            String start = media.option("start-time");
            time = start == null ? 0L : Long.parseLong(start) * 1000L;
            fire(Event.Opening, 0L, 0f);
            fire(Event.Buffering, 0L, 0f);
            lastEventAt = Math.max(lastEventAt, SystemClock.uptimeMillis() + OPENING_MS);
            fire(Event.Buffering, 0L, 100f);
        }
        fire(Event.Playing, 0L, 0f);
    }

    public void pause() {
        if (state == Event.Playing) fire(Event.Paused, 0L, 0f);
    }

    public void stop() {
        if (state == Event.Stopped) return;
        time = 0L;
        fire(Event.Stopped, 0L, 0f);
    }

    public void setTime(long time, boolean fast) {
        this.time = time;
        fire(Event.TimeChanged, time, 0f);
    }

    public long getTime() {
        return time;
    }

    public long getLength() {
        return 0L;
    }

    public boolean isPlaying() {
        return state == Event.Playing;
    }

    public void attachViews(VLCVideoLayout surfaceFrame, Object displayManager, boolean enableSubtitles, boolean useTextureView) {
    }

    public void detachViews() {
    }

    /** No track is known without decoding: null, as LibVLC answers before tracks are found. */
    public TrackDescription[] getAudioTracks() {
        return null;
    }

    public int getAudioTrack() {
        return audioTrack;
    }

    public boolean setAudioTrack(int index) {
        audioTrack = index;
        return true;
    }

    public TrackDescription[] getSpuTracks() {
        return null;
    }

    public int getSpuTrack() {
        return spuTrack;
    }

    public boolean setSpuTrack(int index) {
        spuTrack = index;
        return true;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        media = null;
        state = Event.Stopped;
    }

    /** getEncodingFlags (R8 accessor, called by the HDMI/SPDIF passthrough copies): no passthrough without decoding, so 0. */
    public static long h(MediaPlayer player, int[] encodings) {
        return 0L;
    }

    /** updateAudioOutputDevice (R8 accessor): no audio output to switch without decoding. */
    public static void i(MediaPlayer player, long encodingFlags, String defaultDevice) {
    }

    private void fire(int type, long arg1, float argf1) {
        if (type != Event.TimeChanged && type != Event.Buffering) state = type;
        Event event = new Event(type, arg1, argf1);
        lastEventAt = Math.max(lastEventAt, SystemClock.uptimeMillis());
        handler.postAtTime(() -> {
            if (listener != null) listener.onEvent(event);
        }, lastEventAt);
    }
}
