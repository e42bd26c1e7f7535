package app.stream

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Looper
import android.view.Surface
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import java.nio.ByteBuffer
import java.time.Duration

/**
 * What the host (Robolectric) lacks to play the stand-in provider's media: it has no decoders, so
 * H.264 video and AAC audio get pass-through codecs (video bytes go through; each AAC frame comes
 * out as 1024 silent PCM samples), [PacedAudioTrack] plays them in time, and the test drives the
 * main looper's clock, which ExoPlayer's playback thread and the stream watchdog run on.
 */
object MediaHost {
    fun installDecoders(audio: Boolean = true) {
        MediaCodecUtil.clearDecoderInfoCache()
        decoder("host.video.avc", MediaFormat.MIMETYPE_VIDEO_AVC, video = true)
        if (audio) decoder("host.audio.aac", MediaFormat.MIMETYPE_AUDIO_AAC, video = false)
    }

    private fun decoder(name: String, mime: String, video: Boolean) {
        val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, mime) }
        val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
        if (video) {
            caps.setProfileLevels(arrayOf(CodecProfileLevel().apply {
                profile = CodecProfileLevel.AVCProfileHigh
                level = CodecProfileLevel.AVCLevel52
            }))
            caps.setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible))
        }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setCapabilities(caps.build()).build())
        ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(100_000, 100_000, PassThrough(video)))
    }

    private class PassThrough(private val video: Boolean) : ShadowMediaCodec.CodecConfig.Codec {
        private var channels = 1

        override fun onConfigured(format: MediaFormat, surface: Surface?, crypto: MediaCrypto?, flags: Int) {
            if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        }

        override fun process(input: ByteBuffer, output: ByteBuffer) {
            val bytes = ByteArray(input.remaining()).also { input.get(it) }
            if (video) output.put(bytes) else if (bytes.isNotEmpty()) output.put(ByteArray(1024 * 2 * channels))
        }
    }

    /**
     * Lets the host's clock run in steps of [stepMs] until [done] or [maxMs] of it have passed; each
     * step waits [sleepMs] of real time for the network threads (by default the clock keeps pace).
     */
    fun runUntil(maxMs: Long = 20_000, stepMs: Long = 50, sleepMs: Long = stepMs, done: () -> Boolean): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        var elapsed = 0L
        while (!done() && elapsed < maxMs) {
            Thread.sleep(sleepMs)
            looper.idleFor(Duration.ofMillis(stepMs))
            elapsed += stepMs
        }
        return done()
    }
}
