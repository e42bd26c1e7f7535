// Stand-in for the invented name model.BatchFilter (library origin unknown, names.md): the plainest declaration, the
// member TaggedHolder overrides.
package model

interface BatchFilter {
    fun limitOccurrences(batch: Batch)
}
