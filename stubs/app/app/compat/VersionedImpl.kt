// Stand-in for the invented name app.compat.VersionedImpl: an API-level-picked helper of the R8-merged holder
// TaggedDelegate (library origin unknown, names.md): the plainest declaration, its constructor.
package app.compat

class VersionedImpl(kind: Int)
