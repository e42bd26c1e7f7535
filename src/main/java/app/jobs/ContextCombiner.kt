package app.jobs

import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// Function selected by [mode]: 0 folds context elements while merging contexts, 1 calls a composable with a map.
class w_2 : (Any?, Any?) -> Any? {
    @JvmField
    val mode: Int

    @JvmField
    val f: Any?

    @JvmField
    val e: Boolean

    /**
     * Sets mode 1. The argument i is not stored.
     */
    constructor(f: Map<*, *>, e: Boolean, i: Int) {
        mode = 1
        this.f = f
        this.e = e
    }

    /**
     * In mode 0 this is a fold step: o is the accumulated context and o1 the next element.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (mode) {
            0 -> {
                val context = o as CoroutineContext
                val element = o1 as CoroutineContext.Element
                val result: CoroutineContext
                // Elements other than t_2 are added directly and replace any element with the same
                // key.
                if (element !is t_2) {
                    result = context + element
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val leftover = this.f as Ref.ObjectRef<CoroutineContext>
                    // The ObjectRef holds what is left of the added context. Removing matched keys
                    // stops an element being added twice by the caller.
                    val added = leftover.element[element.key]
                    if (added == null) {
                        // Not present in the other context: copy it if requested
                        result = context + (if (this.e) element.C() else element)
                    } else {
                        // Present in both contexts: take it out of the other one and merge
                        leftover.element = leftover.element.minusKey(element.key)
                        result = context + element.M(added)
                    }
                }
                return result
            }
            else -> {
                val composer = o as Composer
                o1 as Int
                val changed = R.d_2.Q(1)
                q2.c0_2.e(this.f as Map<*, *>, this.e, composer, changed)
                return Unit
            }
        }
    }

    /**
     * Sets mode 0, used by foldCopies() as the fold operation.
     */
    constructor(f: Ref.ObjectRef<CoroutineContext>, e: Boolean) {
        mode = 0
        this.f = f
        this.e = e
    }
}
