// Stand-in for the R8 name B.u_2: androidx.compose.foundation.gestures.BringIntoViewSpec (names.md).
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package B

typealias u_2 = androidx.compose.foundation.gestures.BringIntoViewSpec
