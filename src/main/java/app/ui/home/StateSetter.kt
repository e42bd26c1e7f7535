package app.ui.home

import androidx.compose.runtime.MutableState
import com.welnozo.player.data.models.Movie
import i0.a

// Writes the argument, or the value read from it, into [state]; [kind] selects how.
class StateSetter(
    private val kind: Int,
    private val state: MutableState<Any?>,
) : Function1<Any?, Unit> {

    /**
     * A value of the wrong type for the selected kind throws ClassCastException, and state keeps
     * its previous value.
     */
    override fun invoke(movie: Any?) {
        when (kind) {
            0 -> state.value = (movie as i0.w_2).a()
            1 -> {
                val group = movie as i0.w_2
                state.value = group.a()
            }
            2 -> {
                // Kind 2 alone accepts null: a null Movie leaves state untouched instead of
                // clearing it.
                val selected = movie as Movie?
                if (selected != null) {
                    state.value = selected
                }
            }
            3 -> state.value = (movie as i0.w_2).a()
            4 -> state.value = (movie as i0.w_2).a()
            5 -> {
                val seek = movie as String
                state.value = seek
            }
            6 -> {
                val controls = movie as Boolean
                state.value = controls
            }
            // The String and Boolean kinds cast to non-null types, so a null argument throws
            // rather than being stored.
            7 -> state.value = movie as String
            8 -> state.value = movie as String
            9 -> state.value = movie as String
            10 -> state.value = movie as String
            11 -> state.value = movie as String
            12 -> state.value = movie as String
            13 -> state.value = movie as String
            14 -> state.value = movie as String
            15 -> state.value = movie as String
            16 -> state.value = movie as String
            17 -> state.value = movie as String
            18 -> state.value = (movie as i0.w_2).a()
            19 -> state.value = (movie as i0.w_2).a()
            20 -> state.value = (movie as i0.w_2).a()
            21 -> state.value = (movie as i0.w_2).a()
            22 -> state.value = (movie as i0.w_2).a()
            23 -> state.value = (movie as i0.w_2).a()
            24 -> state.value = (movie as i0.w_2).a()
            25 -> state.value = (movie as i0.w_2).a()
            26 -> state.value = (movie as i0.w_2).a()
            27 -> state.value = (movie as i0.w_2).a()
            28 -> {
                val showClock = movie as String
                state.value = showClock
            }
            else -> state.value = (movie as i0.w_2).a()
        }
    }
}
