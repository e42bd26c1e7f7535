/*
 * Suspending job that restores a saved scroll offset. It reads the current key from queryState,
 * looks up the offset stored for that key, and hands a relative distance and a SpringSpec to h.
 * The label field records the step reached, so a resumed call only checks the result and ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.home

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Coroutine that animates [scrollState] to 24 units before the offset stored for the
 * selected key, if there is one.
 */
class ResumePositionJob(
    val savedPositions: SnapshotStateMap<String, Int>,
    val scrollState: ScrollState,
    val queryState: MutableState<String?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ResumePositionJob(savedPositions, scrollState, queryState, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as ResumePositionJob).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine = COROUTINE_SUSPENDED
        val unit = Unit
        if (label == 0) {
            result.throwOnFailure()
            // A null key, or a key with no saved offset, ends the job at once with Unit, before
            // any suspension.
            val saved = queryState.value ?: return unit
            val pos = savedPositions.get(saved) ?: return unit
            val seekTime = pos - 24
            // The 24-unit margin is clamped at zero. For example, a saved offset of 10 gives -14,
            // so the target becomes 0.
            val target = maxOf(0, seekTime)
            label = 1
            // The amount passed is relative: target minus the scroll value, e.g. target 76 and 50 gives 26.
            val scrolled = h0.a.h(scrollState, target - scrollState.value, SpringSpec(), this)
            return if (scrolled === coroutine) coroutine else unit
        } else if (label == 1) {
            result.throwOnFailure()
            return unit
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
