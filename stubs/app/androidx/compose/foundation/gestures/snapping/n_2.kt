// Stand-in for the R8 name androidx.compose.foundation.gestures.snapping.n_2: an interface the R8-merged TaggedHolder
// implements (names.md: type only, guess): the plainest declaration.
package androidx.compose.foundation.gestures.snapping

interface n_2
