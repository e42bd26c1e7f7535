@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.google.common.util.concurrent

import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.n0_2
import androidx.core.view.r0_2
import app.iptv.conn.ConnectionResult
import async.PendingContinuation
import async.resumeIn
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess
import dispatch.HandlerDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.handleCoroutineException
import limited.LimitedQueueDispatcher
import text.ToStringHelper
import values.ValueHolder
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

/**
 * The behaviour of run is picked by d, which is fixed at construction. e and f hold that mode's
 * objects, and the casts in run depend on them.
 */
class O_2 : Runnable {
    @JvmField
    val d: Int

    @JvmField
    val f: Any?

    @JvmField
    var e: Any?

    constructor(first: Any?, second: Any?, mode: Int) {
        d = mode
        e = first
        f = second
    }

    /** Mode 2: drains the queue's tasks */
    constructor(queue: LimitedQueueDispatcher, task: Runnable) {
        d = 2
        f = queue
        e = task
    }

    /** Mode 3: starts the animator for the view */
    constructor(view: View, animation: r0_2, holder: ValueHolder, animator: ValueAnimator) {
        d = 3
        e = view
        f = animator
    }

    override fun run() {
        when (d) {
            0 -> {
                val future = e as ListenableFuture<*>
                val callback = f as FutureCallback<Any?>
                // The fast failure path is checked first, so a failed future reports its failure
                // without a call to getDone.
                if (future is InternalFutureFailureAccess) {
                    val failure = future.tryInternalFastPathGetFailure()
                    if (failure != null) {
                        callback.onFailure(failure)
                        return
                    }
                }
                val result: Any?
                try {
                    // getDone expects a completed future. ExecutionException is unwrapped so
                    // onFailure receives the underlying cause.
                    result = Futures.getDone(future)
                } catch (ex: ExecutionException) {
                    callback.onFailure(ex.cause)
                    return
                } catch (t: Throwable) {
                    callback.onFailure(t)
                    return
                }
                callback.onSuccess(result)
            }
            1 -> {
                (e as PendingContinuation<*>).resumeIn(f as HandlerDispatcher)
            }
            2 -> {
                // One dispatch drains many queued tasks. A task that throws is reported, and
                // draining goes on with the next task.
                var drained = 0
                var queue: LimitedQueueDispatcher
                var dispatcher: CoroutineDispatcher
                while (true) {
                    try {
                        (e as Runnable).run()
                    } catch (t: Throwable) {
                        handleCoroutineException(EmptyCoroutineContext, t)
                    }
                    queue = f as LimitedQueueDispatcher
                    val nextTask = queue.nextTask() ?: return
                    e = nextTask
                    // After 16 tasks, hand the rest back to the dispatcher if it wants to
                    if (++drained < 16) {
                        continue
                    }
                    dispatcher = queue.dispatcher
                    if (dispatcher.isDispatchNeeded(queue)) {
                        break
                    }
                }
                dispatcher.dispatch(queue, this)
            }
            3 -> {
                n0_2.g(e as View)
                (f as ValueAnimator).start()
            }
            4 -> {
                val flag = e as Ref.BooleanRef
                // The flag makes the timeout resume happen at most once, even if the flag is
                // shared. The timeout is delivered as a success value, not as an exception.
                if (!flag.element) {
                    flag.element = true
                    val timeout = ConnectionResult(0, "", "Timeout", false)
                    (f as PendingContinuation<ConnectionResult>).resumeWith(Result.success(timeout))
                }
            }
            else -> {
                (e as Continuation<Any?>).intercepted().resumeWithException(f as Throwable)
            }
        }
    }

    /**
     * Only mode 0 has its own text, which lists the callback in f. Every other mode uses the
     * default.
     */
    override fun toString(): String = when (d) {
        0 -> {
            val helper = ToStringHelper(O_2::class.java.simpleName)
            val holder = ValueHolder(15, false)
            (helper.tail as ValueHolder).next = holder
            helper.tail = holder
            holder.value = f as FutureCallback<*>
            helper.toString()
        }
        else -> super.toString()
    }
}
