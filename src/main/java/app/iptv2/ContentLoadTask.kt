package app.iptv2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The splash's load of the stored account (its catalogue), run in the view model's scope. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ContentLoadTask(viewModel: IptvViewModel, state: Continuation<Any?>?): suspend CoroutineScope.() -> Unit =
    { viewModel.loadStoredAccount() }
