package app.stream

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.datasource.HttpDataSource

/**
 * Listener do player: repassa estados ao motor, controla o watchdog de travamento
 * e traduz erros em mensagens amigáveis.
 */
internal class PlayerEventListener(

    private val engine : PlayerEngine
) :
    Player.Listener {
    override fun onPlaybackStateChanged(state : Int) {
        when (state) {
            Player.STATE_BUFFERING             -> {
                engine.onBufferingChanged?.invoke(true)
                // Guarda a posição atual e agenda a verificação de travamento.
                val watchdog = engine.watchdog
                watchdog.cancelStallCheck()
                // Cancelling before posting keeps a single pending check, so repeated BUFFERING
                // states restart the 20000 ms window instead of stacking checks.
                watchdog.stallStartMs = watchdog.positionProvider() as Long
                watchdog.handler.postDelayed(watchdog.stallCheck, 20000L)
            }

            Player.STATE_READY                 -> {
                engine.watchdog.cancelStallCheck()
                // Reaching READY resets the retry count, so a later failure starts its retries
                // from zero.
                engine.watchdog.retryCount = 0
                engine.onBufferingChanged?.invoke(false)
                engine.fallbackProvider?.invoke()
            }

            Player.STATE_IDLE                  -> engine.watchdog.cancelStallCheck()

            Player.STATE_ENDED                 -> {
                engine.watchdog.cancelStallCheck()
                // Em canal ao vivo, onde "terminou" nunca é o normal, o final é
                // queda de stream: reconecta em vez de parar a reprodução.
                if (engine.isLive) {
                    Log.w("IPTV", "Fim de stream em canal ao vivo, reconectando")
                    // Null carries no message, unlike the error path, which passes lastError.
                    engine.watchdog.retry(null)
                } else engine.progressListener?.invoke("")
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying : Boolean) {
        engine.onPlayingChanged?.invoke(isPlaying)
        // A posição é informada a cada segundo enquanto toca.
        handler.removeCallbacks(positionTick)
        if (isPlaying) positionTick.run()
    }

    private val handler = Handler(Looper.getMainLooper())

    private val positionTick = object : Runnable {
        override fun run() {
            if (!engine.isPlaying) return
            engine.positionListener?.invoke(engine.currentPosition)
            handler.postDelayed(this, 1000L)
        }
    }

    override fun onPlayerError(error : PlaybackException) {
        val cause = error.cause
        Log.e("IPTV",
              "Player error: code=${PlaybackException.getErrorCodeName(error.errorCode)}(${error.errorCode}) url=${engine.currentUrl} format=${engine.currentFormat} msg='${error.message}'")
        if (cause is HttpDataSource.InvalidResponseCodeException) {
            Log.e("IPTV", "  HTTP ${cause.responseCode} ${cause.responseMessage} for ${cause.dataSpec.uri}")
            Log.e("IPTV", "  Request headers: ${cause.dataSpec.httpRequestHeaders}")
            Log.e("IPTV", "  Response headers: ${cause.headerFields}")
        } else if (cause != null) {
            Log.e("IPTV", "  Cause: ${cause.javaClass.simpleName}: ${cause.message}")
        }

        // Container não suportado/malformado ou falha de decodificador → tenta o
        // caminho compatível antes de desistir.
        if (error.errorCode == PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED ||
            error.errorCode == PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED ||
            error.errorCode in PlaybackException.ERROR_CODE_DECODER_INIT_FAILED..PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED) {
            // When the fallback takes over, returning here skips setting lastError and the retry,
            // so neither competes with the compatible path.
            if (engine.fallbackToCompat("formato nao suportado por este motor")) return
        }

        // Mensagens amigáveis baseadas no tipo de erro
        engine.lastError = when {
            // The first matching branch wins. Container errors reach this point only when the
            // fallback above declined.
            error.errorCode == PlaybackException.ERROR_CODE_DECODER_INIT_FAILED ||
                error.errorCode == PlaybackException.ERROR_CODE_DECODING_FAILED -> {
                "Nao foi possivel reproduzir este conteudo. Formato de video nao suportado."
            }

            error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED ||
                error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> {
                "Erro de conexao. Verifique sua internet e tente novamente."
            }

            error.errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
                "Canal indisponivel no momento. Tente novamente mais tarde."
            }

            error.errorCode == PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND -> {
                "Conteudo nao encontrado. O link pode estar expirado."
            }

            error.errorCode == PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED ||
                error.errorCode == PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED -> {
                "Nao foi possivel abrir este canal. Formato incompativel."
            }

            // This branch sets only the text; the reconnect comes from the same retry call every
            // error takes.
            error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                // Reconecta via watchdog.retry abaixo — a mensagem é um aviso, não um fim.
                "Transmissao ao vivo perdida. Reconectando..."
            }

            else -> {
                "Nao foi possivel reproduzir este conteudo."
            }
        }
        // Reconexão automática
        engine.watchdog.retry(engine.lastError)
    }

    override fun onTracksChanged(tracks : Tracks) {
        // Se há grupos de áudio mas nenhuma faixa suportada, este aparelho não tem
        // decodificador pra este áudio.
        val audioGroups = tracks.groups.filter { it.type == C.TRACK_TYPE_AUDIO }
        // With no audio groups a missing decoder can't be inferred, so there is no fallback.
        if (audioGroups.isEmpty()) return
        val anySupported = audioGroups.any { group ->
            (0 until group.length).any { trackIndex -> group.isTrackSupported(trackIndex) }
        }
        // The fallback runs only when no track in any audio group is supported. Its result is
        // ignored here, unlike in onPlayerError.
        if (!anySupported) {
            // Áudio sem decodificador → tenta o caminho compatível.
            engine.fallbackToCompat("audio sem decodificador neste aparelho")
        }
    }
}
