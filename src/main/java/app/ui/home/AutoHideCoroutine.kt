package app.ui.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AutoHideCoroutine(
    val visible: MutableState<Boolean>,
    val keepVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The check runs once, before the delay, so setting keepVisible during the ten seconds does
     * not stop the hide. If the coroutine is cancelled, delay throws and the hide never runs.
     */
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Hide again after ten seconds unless it is being kept visible
        if (visible.value && !keepVisible.value) {
            delay(10000L)
            visible.value = false
        }
    }
}
