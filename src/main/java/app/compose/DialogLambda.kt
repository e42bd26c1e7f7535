/*
 * Holds the inputs for one piece of dialog content and renders it when invoked, with an integer
 * kind choosing what is drawn. Kinds 0 and 1 give a TextButton with an ActionLambda click handler,
 * kind 2 gives an episode number centred in a Box, and any other kind gives a StyledTextField fed
 * a DigitInputHandler. The source and payload fields are untyped and cast inside each branch, so
 * each kind needs matching argument types or its casts fail during composition.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.iptv2.IptvViewModel
import app.ui.home.DigitInputHandler
import app.screens.ScreenLambdas
import app.screens.StyledTextField
import app.ui.ColorTokens
import app.screens.ScreenLambdas as ComposableLambdas
import com.welnozo.player.data.models.Episode

class DialogLambda {
    private val kind: Int
    private val source: Any
    private val payload: Any

    /**
     * This constructor always produces kind 1, with block as the source and the IntState as the
     * payload.
     */
    constructor(block: () -> Unit, state: IntState) {
        kind = 1
        source = block
        payload = state
    }

    /**
     * Arguments come in the order payload, source, kind. Kind 0 expects an IptvViewModel payload
     * and a () -> Unit source, kind 2 expects an Episode and a MutableState<Boolean>, and other
     * kinds expect a String and a MutableState<String>.
     */
    constructor(payload: Any, source: Any, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.source = source
    }

    // Each kind renders a different piece of dialog content.
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Remembering with viewModel and block as keys keeps one ActionLambda across
                // recompositions until either of them changes.
                val viewModel = payload as IptvViewModel
                val block = source as () -> Unit
                TextButton(
                    onClick = remember(viewModel, block) { ActionLambda(viewModel, block, 0) } as () -> Unit,
                    content = ComposableLambdas.textButtonLabel
                )
            }
            1 -> {
                val block = source as () -> Unit
                // Only block is a key, so while block stays the same, the remembered handler keeps
                // the IntState it was first built with.
                TextButton(
                    onClick = remember(block) { ActionLambda(block, payload as IntState) } as () -> Unit,
                    content = ScreenLambdas.textButtonLabel
                )
            }
            2 -> Box(contentAlignment = Alignment.Center) {
                // A true flag draws the number in the background colour, and false draws it in the
                // primary text colour.
                Text(
                    text = (payload as Episode).episodeNumber.toString(),
                    color = if ((source as MutableState<Boolean>).value) ColorTokens.Background else ColorTokens.TextPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            else -> {
                val text = source as MutableState<String>
                // This remember has no keys, so the DigitInputHandler keeps the first text state
                // it received for as long as this composition slot lives.
                StyledTextField(
                    text.value,
                    remember { DigitInputHandler(3, text as MutableState<Any?>) },
                    payload as String
                )
            }
        }
    }
}
