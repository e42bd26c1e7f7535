// Stand-in for the invented name app.runtime.EmptyComposerKey: androidx.compose.runtime's StructuralEqualityPolicy
// (names.md), reached through structuralEqualityPolicy().
package app.runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object EmptyComposerKey {
    @JvmField
    val INSTANCE: SnapshotMutationPolicy<Boolean> = structuralEqualityPolicy()
}
