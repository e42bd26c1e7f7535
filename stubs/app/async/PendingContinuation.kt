// Stand-in for the invented name async.PendingContinuation: kotlinx.coroutines.CancellableContinuation (names.md);
// resumeIn is the resume of kotlinx-coroutines-android's HandlerContext: resumeUndispatched(Unit) on the dispatcher.
package async

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

typealias PendingContinuation<T> = CancellableContinuation<T>

@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun CancellableContinuation<*>.resumeIn(dispatcher: CoroutineDispatcher) =
    with(this as CancellableContinuation<Unit>) { dispatcher.resumeUndispatched(Unit) }
