package app.collections

import kotlin.jvm.internal.Lambda

// Function selected by [d]: 0 and 1 test membership in [e], otherwise retains [e] in the given list.
class b_2(@JvmField val d: Int, @JvmField val e: Collection<Any?>) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (d) {
            // Modes 0 and 1 are identical.
            0 -> return e.contains(o)
            1 -> return e.contains(o)
            else -> {
                // Removes from the list every element not in e, and returns true only if the list
                // changed.
                @Suppress("UNCHECKED_CAST")
                return (o as MutableList<Any?>).retainAll(e)
            }
        }
    }
}
