/*
 * Reacts to the HDMI audio plug broadcast by passing MediaPlayer.i a mask from the intent's
 * encodings when plugged, or zero otherwise, always with stereo.
 */
package app.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import org.videolan.libvlc.MediaPlayer;

/** Updates the player's audio output when HDMI audio is plugged in or out. */
public final class HdmiAudioReceiver extends BroadcastReceiver {
    public final MediaPlayer player;

    public HdmiAudioReceiver(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null && action.equalsIgnoreCase(AudioManager.ACTION_HDMI_AUDIO_PLUG)) {
            int state = intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0);
            // Only a plug state of exactly 1 reads the encodings; 0, any other value or a missing
            // extra sends 0L.
            long formats = state == 1 ? MediaPlayer.h(player, intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS)) : 0L;
            MediaPlayer.i(player, formats, "stereo");
        }
    }
}
