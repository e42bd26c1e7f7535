@file:JvmName("x_2")

package app.jobs

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers

/**
 * Merges [addedContext] into [context]. Elements of type [t_2] are copied or merged
 * instead of being simply replaced.
 */
fun foldCopies(context: CoroutineContext, addedContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
    // Both folds start from false. When both come back false, a plain plus is enough.
    val hasElements = context.fold<Any?>(false, v_2(0)) as Boolean
    val addedHasElements = addedContext.fold<Any?>(false, v_2(0)) as Boolean
    if (!hasElements && !addedHasElements) {
        return context + addedContext
    }
    val leftoverContext = Ref.ObjectRef<CoroutineContext>()
    leftoverContext.element = addedContext
    // While folding, any t_2 element also present in the added context is taken out of
    // leftoverContext.
    val folded = context.fold<Any?>(EmptyCoroutineContext, w_2(leftoverContext, isNewCoroutine)) as CoroutineContext
    // Only runs when the added context had elements; the remaining ones are transformed by v_2(1).
    if (addedHasElements) {
        leftoverContext.element = leftoverContext.element.fold<Any?>(EmptyCoroutineContext, v_2(1)) as CoroutineContext
    }
    // Leftover goes on the right, so its elements replace same-key elements of folded.
    return folded + leftoverContext.element
}

/**
 * Combines the scope's context with [context] and adds the default dispatcher
 * when no continuation interceptor is present.
 */
fun newCoroutineContext(scope: G_2, context: CoroutineContext): CoroutineContext {
    val combined = foldCopies(scope.coroutineContext, context, true)
    val defaultDispatcher = Dispatchers.Default
    // The dispatcher is added only when nothing intercepts. The identity check skips adding it to
    // itself.
    return if (combined !== defaultDispatcher && combined[ContinuationInterceptor] == null) combined + defaultDispatcher else combined
}

/**
 * Walks the caller frames of [continuation] looking for an [N0_2] and hands it the context and value.
 */
fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): N0_2? {
    val isStackFrame = continuation is CoroutineStackFrame
    var undispatched: N0_2? = null
    // Returns null unless the continuation is a stack frame and the context contains the O0_2.d
    // key.
    if (isStackFrame && context[O0_2.d] != null) {
        var frame: CoroutineStackFrame = continuation as CoroutineStackFrame
        // The first frame itself is never tested. The walk stops at a T_2 frame or when there is
        // no caller.
        while (frame !is T_2) {
            frame = frame.callerFrame ?: break
            if (frame is N0_2) {
                undispatched = frame
                break
            }
        }
        undispatched?.j0(context, oldValue)
        return undispatched
    }
    return undispatched
}
