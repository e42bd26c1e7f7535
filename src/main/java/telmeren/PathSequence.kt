package telmeren

import l3.I_2
import l3.v_2

/** Sequence over [path] in [fileSystem], filled by [collectPaths] with a fresh stack. */
internal fun pathSequence(fileSystem: v_2, path: I_2): Sequence<I_2> = sequence {
    collectPaths(fileSystem, ArrayDeque(), path, false, true)
}
