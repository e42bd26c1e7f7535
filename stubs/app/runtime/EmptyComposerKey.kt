// Stand-in for the invented name runtime.EmptyComposerKey: androidx.compose.runtime's StructuralEqualityPolicy,
// reached through structuralEqualityPolicy().
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object EmptyComposerKey {
    @JvmField
    val DEFAULT: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
