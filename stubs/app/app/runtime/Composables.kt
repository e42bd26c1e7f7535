// Stand-in for the invented name app.runtime.Composables: androidx.compose.runtime.State<Boolean> (names.md: State),
// the font-load state of the emoji status delegate.
package app.runtime

typealias Composables = androidx.compose.runtime.State<Boolean>
