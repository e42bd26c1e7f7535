// Stand-in for the invented name runtime.StateHolder: androidx.compose.runtime.State.
package runtime

typealias StateHolder = androidx.compose.runtime.State<Any?>
