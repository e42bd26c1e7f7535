/*
 * Reports a failure message to the view model and ends the loading indicator. Every mode value,
 * including unlisted ones, takes the same two steps, so mode does not change the outcome.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import viewmodel.MainViewModel

class ErrorHandler(
    val viewModel: MainViewModel,
    val loadingState: MutableState<Boolean>,
    val mode: Int,
) : (String) -> Unit {
    override fun invoke(error: String) {
        when (mode) {
            0 -> {
                viewModel.setError(error)
                setLoadingState(loadingState, false)
            }
            1 -> {
                viewModel.setError(error)
                setLoadingState(loadingState, false)
            }
            else -> {
                viewModel.setError(error)
                setLoadingState(loadingState, false)
            }
        }
    }
}
