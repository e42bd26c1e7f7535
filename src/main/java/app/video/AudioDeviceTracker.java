/*
 * Keeps one long per connected audio sink, keyed by device id. After each added or removed
 * callback it ORs the stored values together and hands the result to the player through
 * MediaPlayer.i.
 */
package app.video;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.util.SparseArray;

import org.videolan.libvlc.MediaPlayer;

/** Tracks the encodings of connected audio sinks and updates the player's audio output. */
public final class AudioDeviceTracker extends AudioDeviceCallback {
    public final MediaPlayer player;
    public final SparseArray<Long> deviceEncodings = new SparseArray<>();

    public AudioDeviceTracker(MediaPlayer player) {
        this.player = player;
    }

    public void updateAudioOutput() {
        long allFormats = 0L;
        // Example: entries 0b0101 and 0b0011 combine to 0b0111. With no entries the mask stays 0
        // and the mode string becomes stereo.
        for (int i = 0; i < deviceEncodings.size(); i++) allFormats |= deviceEncodings.valueAt(i);
        MediaPlayer.i(player, allFormats, allFormats == 0L ? "stereo" : "pcm");
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        for (AudioDeviceInfo deviceInfo : addedDevices) {
            if (deviceInfo.isSink()) {
                long formats = MediaPlayer.h(player, deviceInfo.getEncodings());

                // Zero results are not stored, and a repeated id overwrites its earlier entry.
                if (formats != 0L)
                    deviceEncodings.put(deviceInfo.getId(), formats);
            }
        }
        // Runs even when no sink matched, so every callback re-sends the current mask.
        updateAudioOutput();
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        for (AudioDeviceInfo deviceInfo : removedDevices) {
            if (deviceInfo.isSink())
                deviceEncodings.remove(deviceInfo.getId());
        }
        updateAudioOutput();
    }
}
