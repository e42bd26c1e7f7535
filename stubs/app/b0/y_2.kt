// Stand-in for the R8 name b0.y_2: androidx.compose.runtime.snapshots.SnapshotStateMap (names.md).
package b0

typealias y_2<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>
