// Stand-in for the invented name telmeren.collectPaths: okio's internal collectRecursively (okio.internal, FileSystem.kt),
// reached through the compiler's visibility suppression.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package telmeren

import okio.FileSystem
import okio.Path
import okio.internal.collectRecursively

internal suspend fun SequenceScope<Path>.collectPaths(
    fileSystem: FileSystem,
    stack: ArrayDeque<Path>,
    path: Path,
    followSymlinks: Boolean,
    postorder: Boolean,
) = collectRecursively(fileSystem, stack, path, followSymlinks, postorder)
