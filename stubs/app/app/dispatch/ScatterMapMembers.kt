// Stand-in for androidx.collection MutableScatterMap's @PublishedApi internal members (keys, values, metadata,
// findInsertIndex, removeValueAt) as TaggedDelegate (this package) reads them; each hands on to the real member
// through bridge.ScatterFields.
package app.dispatch

import androidx.collection.MutableScatterMap
import bridge.ScatterFields

val MutableScatterMap<Any?, Any?>.keys: Array<Any?> get() = ScatterFields.keys(this)

val MutableScatterMap<Any?, Any?>.values: Array<Any?> get() = ScatterFields.values(this)

val MutableScatterMap<Any?, Any?>.metadata: LongArray get() = ScatterFields.metadata(this)

fun MutableScatterMap<Any?, Any?>.findInsertIndex(key: Any?): Int = ScatterFields.findInsertIndex(this, key)

fun MutableScatterMap<Any?, Any?>.removeValueAt(index: Int): Any? = ScatterFields.removeValueAt(this, index)
