// Stand-in for the invented name app.collection.SetView: the Set view of a ScatterSet (androidx.collection's internal
// SetWrapper, names.md) over the plain NodeSet declaration: the plainest declaration, an empty set.
package app.collection

fun SetView(set: NodeSet): Set<Any?> = emptySet()
