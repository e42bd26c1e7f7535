// Stand-in for the invented name app.collection.NodeSet: androidx.collection's MutableScatterSet (names.md). The
// copies test `x is NodeSet` on values of type Any?, which Kotlin rejects for MutableScatterSet<Any?> (an erased
// type), so no alias to the real class can serve: the plainest declaration with the members called.
package app.collection

class NodeSet {
    fun add(element: Any?): Boolean = false

    fun remove(element: Any?): Boolean = false

    fun isEmpty(): Boolean = true
}
