// Stand-in for the R8 name v0.q_2: androidx.compose.ui.input.pointer.PointerInputChange, with the members of it
// and of its HistoricalChange that the copy reads (names.md).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package v0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerInputChange

typealias q_2 = PointerInputChange

/** `uptimeMillis` */
val PointerInputChange.b: Long
    get() = uptimeMillis

/** `historical` */
val PointerInputChange.k: List<HistoricalChange>?
    get() = historical

/** `originalEventPosition` */
val PointerInputChange.l: Offset
    get() = originalEventPosition

/** `uptimeMillis` */
val HistoricalChange.a: Long
    get() = uptimeMillis

/** `position` */
val HistoricalChange.c: Offset
    get() = position
