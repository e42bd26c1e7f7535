package app.collections

import kotlin.jvm.internal.Lambda

// Function selected by [mode]: 0 and 1 test membership in [elements], otherwise retains [elements] in the given list.
class CollectionPredicate(@JvmField val mode: Int, @JvmField val elements: Collection<Any?>) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(element: Any?): Any? {
        when (mode) {
            // Modes 0 and 1 are identical.
            0 -> return elements.contains(element)
            1 -> return elements.contains(element)
            else -> {
                // Removes from the list every element not in elements, and returns true only if the list
                // changed.
                @Suppress("UNCHECKED_CAST")
                return (element as MutableList<Any?>).retainAll(elements)
            }
        }
    }
}
