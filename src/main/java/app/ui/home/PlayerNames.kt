package app.ui.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.stream.PlaybackController

// The names the lowered code gives writeFlag (UiComponentsKt): state.value = flag
@Suppress("UNCHECKED_CAST")
fun setFlagState(state: MutableState<*>, flag: Boolean) = writeFlag(state as MutableState<Boolean>, flag)

object KeyboardActionScopes {
    @JvmStatic fun setFlagState(state: MutableState<*>, flag: Boolean) = app.ui.home.setFlagState(state, flag)
}

object DialogStateAccess {
    @JvmStatic fun setVisible(state: MutableState<*>, visible: Boolean) = setFlagState(state, visible)
}

// The labels of the sort modes: IptvSettingsKt's sortModeLabel
object SortModeLabels {
    @JvmStatic fun labelFor(mode: String): String = sortModeLabel(mode)
}

// PlaybackController.playUrl from the start (EpisodeCountdownCoroutine)
fun PlaybackController.playUrl(url: String) = playUrl(url, 0L)

// The next-episode card's button: runs the action parked in actionState (when it holds one) and
// hides the overlay (guess: only the shape of the call is in the tree)
class ClickStateLambda(
    private val overlayState: MutableState<*>,
    private val actionState: MutableState<*>,
    @Suppress("unused") private val kind: Int
) : () -> Unit {
    override fun invoke() {
        (actionState.value as? Function0<*>)?.invoke()
        setFlagState(overlayState, false)
    }
}

val NextEpisodeButtonIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.SkipNext, contentDescription = "Próximo episódio", tint = Color.White)
}
