/*
 * Renders a vertically scrolling radio-button picker for DNS servers, each given as a (value,
 * label) pair, above a short hint line. The caller owns the selection: it passes the current value
 * in `selected` and gets the chosen value back through `onSelect`, so this function keeps no state
 * of its own. Entries are laid out in a grid of two per row.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import r2.ColorTokens

/**
 * Each pair's first element is compared with `selected` and passed to `onSelect`; the second is
 * only displayed. An empty list shows just the hint, and duplicate values all show as selected
 * together.
 */
@Composable
fun DnsServerList(
    servers: List<Pair<String, String>>,
    selected: String,
    onSelect: (String) -> Unit,
) {
    // The scroll state is remembered across recompositions, so a long list keeps its scroll
    // position while the selection changes.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = "Use um DNS alternativo se sua operadora bloquear o servidor.",
            color = ColorTokens.TextSecondary,
            fontSize = 13.sp,
        )
        Spacer(Modifier.height(8.dp))
        // Two servers per row.
        servers.chunked(2).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Every cell has weight 1f. A full row splits the width in half, but a lone entry
                // in the last row of an odd-length list gets the whole width, with its button
                // still at the left edge.
                row.forEach { (value, label) ->
                    val isSelected = value == selected
                    // The whole cell is selectable, so tapping the label selects too. Tapping an
                    // already-selected entry calls `onSelect` again with the same value.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .selectable(selected = isSelected, onClick = { onSelect(value) })
                            .padding(vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // While disabled, the button's own `onClick` does not fire, so taps on the
                        // cell go through the `selectable` modifier above.
                        RadioButton(
                            selected = isSelected,
                            onClick = { onSelect(value) },
                            enabled = false,
                            colors = RadioButtonDefaults.colors(
                                selectedColor = ColorTokens.Primary,
                                unselectedColor = ColorTokens.Muted,
                                // A disabled button draws its disabled colours: give them the same
                                // colours, so the selected server shows as selected.
                                disabledSelectedColor = ColorTokens.Primary,
                                disabledUnselectedColor = ColorTokens.Muted,
                            ),
                        )
                        Spacer(Modifier.width(4.dp))
                        // With `maxLines` set to 1, a long label cannot wrap and push its row
                        // taller than the others.
                        Text(text = label, color = ColorTokens.TextPrimary, fontSize = 13.sp, maxLines = 1)
                    }
                }
            }
        }
    }
}
