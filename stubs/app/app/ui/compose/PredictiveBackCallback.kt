// Stand-in for the invented name app.ui.compose.PredictiveBackCallback: activity-compose's private
// PredictiveBackHandlerCallback (names.md): the plainest declaration with the members ProgressLoop and ResetLoop use.
package app.ui.compose

import kotlinx.coroutines.Job

class PredictiveBackCallback {
    var active: Boolean = false
    var job: Job? = null
    var onReset: (() -> Unit)? = null
}
