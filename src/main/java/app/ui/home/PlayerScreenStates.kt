/*
 * Boolean flag helpers in the PlayerScreensKt facade: setters delegate to setFlagState, and
 * readers cast the state to MutableState<Boolean> before calling readFlag.
 */
@file:JvmName("PlayerScreensKt")
@file:JvmMultifileClass

package app.ui.home

import androidx.compose.runtime.MutableState

// The player pieces' names for writeFlag / readFlag (state.value = flag)
fun setOnState(state: MutableState<*>, flag: Boolean) = setFlagState(state, flag)
fun isExpandedState(state: MutableState<*>): Boolean = readFlag(state as MutableState<Boolean>)
fun isActiveState(state: MutableState<*>): Boolean = readFlag(state as MutableState<Boolean>)
fun setExpandedState(state: MutableState<*>, flag: Boolean) = setFlagState(state, flag)
