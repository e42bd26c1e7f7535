// Stand-in for the R8 name v.V_2: androidx.compose.foundation.gestures.FlingBehavior (names.md).
package v

typealias V_2 = androidx.compose.foundation.gestures.FlingBehavior
