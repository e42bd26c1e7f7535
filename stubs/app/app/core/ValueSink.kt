// Stand-in for the invented name app.core.ValueSink: an interface of the R8-merged holder TaggedDelegate whose library
// origin is unknown (names.md): the plainest declaration, the one member TaggedDelegate overrides.
package app.core

interface ValueSink {
    fun clearValue()
}
