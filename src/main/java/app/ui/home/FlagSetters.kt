package app.ui.home

import androidx.compose.runtime.MutableState

// The names the key, focus and error handlers give the flag setter writeFlag (UiComponentsKt.kt)
fun setLoadingState(state: MutableState<Boolean>, flag: Boolean) = writeFlag(state, flag)

fun applyFlagState(state: MutableState<Any?>, flag: Boolean) {
    state.value = flag
}

object ScreenHelper {
    fun setExpanded(state: MutableState<Boolean>, expanded: Boolean) = writeFlag(state, expanded)
}

// The name ExpandableKeyHandler gives readFlag / writeFlag
object ExpandedStateAccess {
    fun isExpanded(state: MutableState<Boolean>): Boolean = readFlag(state)
    fun setExpanded(state: MutableState<Boolean>, expanded: Boolean) = writeFlag(state, expanded)
}
