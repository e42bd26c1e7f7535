/*
 * Supplies two composables for content loading: a focusable retry button, and a status block that
 * shows a spinner while loading and an error with a retry button on failure. ContentStatus shows
 * nothing unless isLoading is true and a section is given. When it does render, the section's
 * status picks the block, and onRetry passes straight through to RetryButton. The button keeps its
 * own focus flag, which drives its background, border and text colour.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTokens
import app.viewmodel.ScreenStatus
import app.iptv2.SectionState

@Composable
fun RetryButton(onClick: () -> Unit) {
    // The flag is remembered per button instance and updated from onFocusChanged, which redraws
    // the colours.
    var focused by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(
                if (focused) ColorTokens.Accent
                else ColorTokens.Accent.copy(alpha = 0.18f),
            )
            .border(2.dp, if (focused) ColorTokens.TextPrimary else Color.Transparent, RoundedCornerShape(10.dp))
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(horizontal = 18.dp, vertical = 9.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The text turns white on the solid accent when focused; otherwise it keeps the primary
        // text colour over the faint accent tint.
        Text(
            "Tentar novamente",
            color = if (focused) Color.White else ColorTokens.TextPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

@Composable
fun ContentStatus(
    section: SectionState?,
    isLoading: Boolean,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // isLoading gates every status, so an ERROR section shows nothing when isLoading is false.
    if (!isLoading || section == null) return

    when (section.status) {
        // IDLE and AUTHORISED are treated like LOADING and show the spinner.
        ScreenStatus.LOADING, ScreenStatus.IDLE, ScreenStatus.AUTHORISED -> Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = ColorTokens.Accent, strokeWidth = 2.dp)
            Spacer(Modifier.height(8.dp))
            Text(
                "Lista carregando,\npor favor aguarde...",
                color = ColorTokens.TextSecondary,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
        }

        ScreenStatus.ERROR -> Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                "Erro ao carregar conte\u00fado",
                color = ColorTokens.Error,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            val error = section.error
            // The detail line appears only for a non-blank error and is capped at two lines.
            if (!error.isNullOrBlank()) {
                Spacer(Modifier.height(4.dp))
                Text(
                    error,
                    color = ColorTokens.TextSecondary,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                )
            }
            Spacer(Modifier.height(10.dp))
            // The retry callback is passed unchanged to the button's click.
            RetryButton(onClick = onRetry)
        }

        else -> { }
    }
}
