// Stand-in for the invented name app.ui.compose.BackHandlerCallback: the private OnBackPressedCallback object of
// activity-compose's BackHandler (names.md): the plainest declaration with the members ToggleStateAction uses.
package app.ui.compose

class BackHandlerCallback {
    var enabled: Boolean = false
    var onCallback: (() -> Unit)? = null
}
