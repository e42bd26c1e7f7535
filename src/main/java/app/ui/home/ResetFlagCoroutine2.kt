package app.ui.home

import x.h

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.iptv2.IptvViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// When [resumeOccurred] is already set, suspends on [listState] with index 0; otherwise sets it.
// Then clears [playHandled] and resets the view model's stream.
internal class ResetFlagCoroutine2(
    private val listState: LazyListState,
    private val viewModel: IptvViewModel,
    private val resumeOccurred: MutableState<Boolean>,
    private val playHandled: MutableState<String?>,
) {

    suspend fun run() {
        // The first run only sets the flag and continues at once. Later runs suspend before
        // resetting.
        if (resumeOccurred.value) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                x.G_2.h(listState, 0, continuation)
            }
        } else {
            resumeOccurred.value = true
        }
        // Runs only after any suspension resumes, so the reset follows it.
        playHandled.value = null
        viewModel.resetStream()
    }
}
