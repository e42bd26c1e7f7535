package app.ui.home

import androidx.compose.runtime.MutableState
import app.iptv2.IptvViewModel

/** The preview player is ready: loading ends (kinds 1 and 2 alike). */
class LoadingFlagCallback(private val kind: Int, private val loading: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        loading.value = false
    }
}

/** Buffering shows the loading indicator. */
class LoadingStateCallback(private val kind: Int, private val loading: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(buffering: Boolean) {
        loading.value = buffering
    }
}

/** A playback error: loading ends and the view model shows the message. */
class ViewModelLoadingCallback(
    private val viewModel: IptvViewModel,
    private val loading: MutableState<Boolean>,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(message: String) {
        loading.value = false
        viewModel.setStatusMessage(message)
    }
}
