// Stand-in for the invented name app.misc.ItemEquality: an item-comparison interface of the R8-merged holder
// TaggedHolder (a DiffUtil-style callback; library origin unknown, names.md): the plainest declaration, the member
// TaggedHolder overrides.
package app.misc

interface ItemEquality {
    fun areItemsEqual(first: Any?, second: Any?): Boolean
}
