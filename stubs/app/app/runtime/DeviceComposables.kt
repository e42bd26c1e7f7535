// Stand-in for the invented name app.runtime.DeviceComposables: androidx.compose.runtime's mutableStateOf (names.md).
package app.runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

object DeviceComposables {
    @JvmStatic
    fun createState(value: Boolean, policy: SnapshotMutationPolicy<Boolean>): MutableState<Boolean> =
        mutableStateOf(value, policy)
}
