package playback

import android.os.Looper
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import app.stream.PlaybackController
import app.stream.PlayerEngine
import app.stream.VlcPlayerEngine
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The media3 Player the player screen drives and shows in its PlayerView: the ExoPlayer of the
 * current engine (on VLC, the engine's state and controls as a media3 Player), with a counter
 * that moves on every change of its state.
 */
class PlayerController(val engine: PlaybackController, val media: Player) : ForwardingPlayer(media) {
    private val updates = MutableStateFlow(0)
    val stateUpdates: StateFlow<Int> = updates.asStateFlow()

    init {
        media.addListener(object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                updates.value++
            }
        })
    }

    companion object {
        /** The controller of an engine: the one given again while engine and player are the same. */
        fun of(engine: PlaybackController, previous: PlayerController?): PlayerController {
            val media: Player? = when (engine) {
                // The screen needs the player before the first stream starts
                is PlayerEngine -> engine.apply { initialize() }.exoPlayer
                else -> previous?.media?.takeIf { previous.engine === engine }
            }
            if (previous != null && previous.engine === engine && previous.media === media) return previous
            return PlayerController(engine, media ?: VlcPlayer(engine as VlcPlayerEngine))
        }
    }
}

/** The VLC engine as a media3 Player: playing, position, length, play/pause and seek. */
private class VlcPlayer(private val engine: VlcPlayerEngine) : SimpleBasePlayer(Looper.getMainLooper()) {
    override fun getState(): State {
        val playing = engine.isPlaying
        val item = MediaItemData.Builder("vlc")
            .setMediaItem(MediaItem.EMPTY)
            .setDurationUs(if (engine.duration > 0L) engine.duration * 1000 else androidx.media3.common.C.TIME_UNSET)
            .build()
        return State.Builder()
            .setAvailableCommands(
                Player.Commands.Builder()
                    .addAll(Player.COMMAND_PLAY_PAUSE, Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, Player.COMMAND_GET_CURRENT_MEDIA_ITEM)
                    .build()
            )
            .setPlayWhenReady(playing, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
            .setPlaybackState(if (playing) Player.STATE_READY else Player.STATE_IDLE)
            .setPlaylist(if (playing) listOf(item) else emptyList())
            .setContentPositionMs { engine.currentPosition }
            .build()
    }

    override fun handleSetPlayWhenReady(playWhenReady: Boolean): ListenableFuture<*> {
        if (playWhenReady != engine.isPlaying) engine.togglePlayPause()
        return Futures.immediateVoidFuture()
    }

    override fun handleSeek(mediaItemIndex: Int, positionMs: Long, seekCommand: Int): ListenableFuture<*> {
        engine.seekTo(positionMs)
        return Futures.immediateVoidFuture()
    }
}
