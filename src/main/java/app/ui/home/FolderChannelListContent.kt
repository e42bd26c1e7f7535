/*
 * Renders a focusable, clickable list of names for one choice that the header text ties to both
 * the folders and the live TV channel list. Each row keeps its own focus flag in remembered state
 * and uses it to draw an accent fill and border. The row whose name equals selectedName gets bold
 * accent text and a check mark. The caller's focusRequester is attached only to the first row, so
 * requesting focus lands there. A click passes the raw name to onSelect, while the visible text
 * comes from FolderChannelLabel.
 */
package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ColorTokens

@Composable
fun FolderChannelListContent(
    items: List<String>,
    selectedName: String,
    focusRequester: FocusRequester,
    onSelect: (String) -> Unit,
) {
    Column {
        Text(
            text = "Vale para as pastas e para a lista de canais da TV ao vivo.",
            color = ColorTokens.TextSecondary,
            fontSize = 12.sp,
        )
        Spacer(modifier = Modifier.height(12.dp))
        items.forEachIndexed { index, name ->
            var isFocused by remember { mutableStateOf(false) }
            val isSelected = name == selectedName
            val rowModifier = Modifier
                .fillMaxWidth()
                .then(if (index == 0) Modifier.focusRequester(focusRequester) else Modifier)
                .onFocusChanged { isFocused = it.isFocused }
                .focusable()
                .clickable { onSelect(name) }
                .background(
                    color = if (isFocused) ColorTokens.Accent.copy(alpha = 0.2f) else Color.Transparent,
                    shape = RoundedCornerShape(8.dp),
                )
                .border(
                    width = if (isFocused) 1.dp else 0.dp,
                    color = if (isFocused) ColorTokens.Accent else Color.Transparent,
                    shape = RoundedCornerShape(8.dp),
                )
                .padding(horizontal = 12.dp, vertical = 12.dp)
            Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
                val label = FolderChannelLabel(name)
                Text(
                    text = label,
                    modifier = Modifier.weight(1f),
                    color = if (isSelected) ColorTokens.Accent else ColorTokens.TextPrimary,
                    fontSize = 15.sp,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                )
                if (isSelected) {
                    Text(text = "✓", color = ColorTokens.Accent, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
