package app.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The splash (MainScreen) builds its two effect bodies with named arguments, which Java classes do
 * not take: these functions take the splash's names and build the bodies.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ConditionalFlagSetter(flag: State<Boolean>, initialized: MutableState<Boolean>, state: Nothing?): suspend CoroutineScope.() -> Unit {
    val completion: Continuation<Any?>? = state
    return ConditionalFlagSetter(flag, initialized, completion) as suspend CoroutineScope.() -> Unit
}

/**
 * Home needs the minimum time, a stored account (activated), the load started (animationReady), the
 * view model activated (flowReady, activated2) and no connect in progress (selectedStreamUrl holds
 * its progress text); without a stored account the splash goes to login.
 */
@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AuthRedirectCoroutine(
    navController: NavController,
    minTimePassed: MutableState<Boolean>,
    activated: MutableState<Boolean>,
    animationReady: MutableState<Boolean>,
    flowReady: MutableState<Boolean>,
    activated2: State<Boolean>,
    selectedStreamUrl: State<String?>,
    state: Continuation<Any?>?,
): suspend CoroutineScope.() -> Unit =
    AuthRedirectCoroutine(navController as NavHostController, minTimePassed, activated, animationReady, flowReady,
        derivedStateOf { selectedStreamUrl.value != null }, activated2, state) as suspend CoroutineScope.() -> Unit
