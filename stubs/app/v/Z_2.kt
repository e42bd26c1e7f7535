// Stand-in for the R8 name v.Z_2: androidx.compose.foundation.gestures.Orientation (names.md).
package v

typealias Z_2 = androidx.compose.foundation.gestures.Orientation
