// Stand-in for the R8 name v.y0: androidx.compose.foundation.gestures.ScrollableState (names.md).
package v

typealias y0 = androidx.compose.foundation.gestures.ScrollableState
