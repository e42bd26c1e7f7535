/*
 * Holds shared empty arrays and binary searches over the first size elements of a sorted IntArray
 * or LongArray, returning the key's index or the bitwise complement of its insertion point.
 */
package app.util

object ArrayHelpers {
    val EMPTY_LONGS = LongArray(0)
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)
    val EMPTY_INTS = IntArray(0)

    fun binarySearchInts(size: Int, key: Int, array: IntArray): Int {
        var left = 0
        var right = size - 1
        while (left <= right) {
            // ushr keeps the midpoint correct even when left + right overflows Int.
            val mid = (left + right) ushr 1
            when {
                array[mid] < key -> left = mid + 1
                array[mid] > key -> right = mid - 1
                else -> return mid
            }
        }
        // A miss returns -(insertion point) - 1: key 5 in [1, 3, 7] ends with left 2, giving -3.
        return left.inv()
    }

    fun binarySearchLongs(array: LongArray, size: Int, key: Long): Int {
        var left = 0
        var right = size - 1
        while (left <= right) {
            val mid = (left + right) ushr 1
            when {
                array[mid] < key -> left = mid + 1
                array[mid] > key -> right = mid - 1
                else -> return mid
            }
        }
        return left.inv()
    }

    fun throwIllegal(message: String) {
        throw IllegalArgumentException(message)
    }
}
