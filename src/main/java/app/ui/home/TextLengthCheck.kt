package app.ui.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Once four characters have been entered, reports whether they match the expected text.
fun textLengthCheck(
    expected: String,
    onCorrectAnswer: () -> Unit,
    onMistake: () -> Unit,
    input: MutableState<String>
): suspend CoroutineScope.() -> Unit = {
    if (input.value.length == 4) {
        // Exact, case-sensitive match; an expected text whose length is not four can never
        // succeed.
        if (input.value == expected) {
            onCorrectAnswer()
        } else {
            onMistake()
        }
    }
}
