// Stand-in for the invented name collection.MutableVector: androidx.compose.runtime.collection.MutableVector; the
// constructor the copies call with a 16-slot array is the public MutableVector(capacity).
package collection

typealias MutableVector = androidx.compose.runtime.collection.MutableVector<Any?>

fun MutableVector(content: Array<*>): MutableVector = androidx.compose.runtime.collection.MutableVector<Any?>(content.size)
