/*
 * Holds fixed Compose slot lambdas. The RowScope ones each render one Text label to use as a
 * dialog button's content. The LazyItemScope ones each emit a single list item: a loading message,
 * an empty message, a 20 dp spacer or a centred no-results message. Every lambda is created once,
 * when the object initializes, so callers that pass one get the same instance on every
 * recomposition instead of a new lambda each time. The @JvmField properties at the end expose some
 * of these same instances to Java under other names, as static fields with no getters.
 */
package app.ui.home

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.Accent
import app.ui.theme.TextSecondary

// Composable slot lambdas: TextButton labels and LazyColumn item content
object ComposeSlotButtons {
    /**
     * The RowScope receiver matches the content parameter of Material 3 buttons such as
     * TextButton, so the value can be passed directly as a button's content.
     */
    val CancelBtnA: @Composable RowScope.() -> Unit = { Text("Cancelar", color = TextSecondary) }
    /**
     * Modifier.focusable lets keyboard or D-pad focus land on this message even though nothing
     * here is clickable.
     */
    val LoadingMsg: @Composable LazyItemScope.() -> Unit = {
        Text("Carregando programação...", modifier = Modifier.focusable(), color = TextSecondary, fontSize = 12.sp)
    }
    /**
     * Styled the same as LoadingMsg, so switching between the two leaves the item's size and look
     * unchanged.
     */
    val EmptyMsg: @Composable LazyItemScope.() -> Unit = {
        Text("Sem programação disponível", modifier = Modifier.focusable(), color = TextSecondary, fontSize = 12.sp)
    }
    val CancelBtnB: @Composable RowScope.() -> Unit = { Text("Cancelar", color = TextSecondary) }

    /**
     * Uses a fixed ARGB literal instead of a theme colour, and RemoveBtnB, RemoveBtnC and
     * DeleteBtnC repeat the same literal, so changing the colour means editing all four.
     */
    val RemoveBtnA: @Composable RowScope.() -> Unit = { Text("Remover", color = Color(0xFFFF6B6B)) }
    val CancelBtnC: @Composable RowScope.() -> Unit = { Text("Cancelar", color = TextSecondary) }
    val RemoveBtnB: @Composable RowScope.() -> Unit = { Text("Remover", color = Color(0xFFFF6B6B)) }

    /**
     * Spacer20A and Spacer20B have identical bodies but are separate instances, each exposed
     * through its own alias below.
     */
    val Spacer20A: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(20.dp))
    }
    val NoResultsMsg: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().padding(top = 60.dp), contentAlignment = Alignment.Center) {
            Text("Nenhum resultado encontrado", color = TextSecondary, fontSize = 16.sp)
        }
    }
    val CancelBtnD: @Composable RowScope.() -> Unit = { Text("Cancelar", color = TextSecondary) }
    val RemoveBtnC: @Composable RowScope.() -> Unit = { Text("Remover", color = Color(0xFFFF6B6B)) }
    val Spacer20B: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(20.dp))
    }
    val CloseBtnA: @Composable RowScope.() -> Unit = { Text("Fechar", color = TextSecondary) }
    val SaveBtnA: @Composable RowScope.() -> Unit = { Text("Salvar", color = Accent) }
    val CancelBtnE: @Composable RowScope.() -> Unit = { Text("Cancelar", color = TextSecondary) }
    val ConfirmBtn: @Composable RowScope.() -> Unit = { Text("Confirmar", color = Accent) }
    val CancelBtnF: @Composable RowScope.() -> Unit = { Text("Cancelar", color = TextSecondary) }
    val SaveBtnB: @Composable RowScope.() -> Unit = { Text("Salvar", color = Accent) }
    val CancelBtnG: @Composable RowScope.() -> Unit = { Text("Cancelar", color = TextSecondary) }
    /**
     * The only confirm-style label that uses the fixed ARGB colour rather than Accent.
     */
    val DeleteBtnC: @Composable RowScope.() -> Unit = { Text("Sim, Excluir", color = Color(0xFFFF6B6B)) }
    val CancelBtnH: @Composable RowScope.() -> Unit = { Text("Cancelar", color = TextSecondary) }

    // The settings holder's Java names (SettingKeys; pairing by label only, a guess)
    @JvmField val removeButtonAlt = RemoveBtnB
    /**
     * The aliases read the vals above while the object initializes, and that happens in
     * declaration order. Moving an alias above its source would leave the alias null.
     */
    @JvmField val cancelButtonThird = CancelBtnC

    // The Java names of the key holders (ScreenKeys, DownloadKeys, CacheKeys; pairing by label and order only, a guess)
    @JvmField val closeButton = CloseBtnA
    /**
     * Holds the same CloseBtnA instance as closeButton, so the two fields are interchangeable.
     */
    @JvmField val closeButtonAlt = CloseBtnA
    @JvmField val confirmButton = ConfirmBtn
    @JvmField val saveButton = SaveBtnA
    @JvmField val saveButtonAlt = SaveBtnB
    @JvmField val cancelButtonDefault = CancelBtnA
    @JvmField val cancelButtonFifth = CancelBtnE
    @JvmField val cancelButtonSeventh = CancelBtnG
    @JvmField val removeButtonFourth = RemoveBtnC
    @JvmField val spacerItem = Spacer20A
    @JvmField val spacerItemAlt = Spacer20B
    @JvmField val noResultsItem = NoResultsMsg
}
