// Stand-in for the invented name coroutines.Continuation: kotlin.coroutines.Continuation.
package coroutines

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
