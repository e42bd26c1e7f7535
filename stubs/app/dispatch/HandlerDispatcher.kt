// Stand-in for the invented name dispatch.HandlerDispatcher: kotlinx-coroutines-android's HandlerContext (names.md),
// an internal class; its public sealed parent kotlinx.coroutines.android.HandlerDispatcher.
package dispatch

typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerDispatcher
