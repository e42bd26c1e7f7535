// Stand-in for the invented name limited.LimitedQueueDispatcher: kotlinx.coroutines' internal LimitedDispatcher
// (names.md), whose dispatcher and task queue are private: the plainest declaration with the members O_2.kt calls.
package limited

import kotlinx.coroutines.CoroutineDispatcher

abstract class LimitedQueueDispatcher(val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    abstract fun nextTask(): Runnable?
}
