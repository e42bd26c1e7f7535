/*
 * Lays out a search row around innerTextField: a search icon, the field with label shown as a
 * placeholder while text is empty, and a clear icon while it is not.
 */
package app.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorTokens

/**
 * text is fixed at construction, so a new instance is needed for each text value to keep the
 * placeholder and the clear icon in step.
 */
class SearchField(
    private val text: String,
    private val onClear: (String) -> Unit,
    private val label: String,
    private val state: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
                tint = ColorTokens.Primary,
                modifier = Modifier.size(16.dp),
            )
            Spacer(modifier = Modifier.width(6.dp))
            // weight(1f) gives the field all the width left between the icons; the label is drawn
            // first so the field is layered over it.
            Box(modifier = Modifier.weight(1f)) {
                if (text.isEmpty()) {
                    Text(text = label, color = ColorTokens.Hint, fontSize = 13.sp)
                }
                innerTextField()
            }
            // Tapping passes an empty string to onClear; once the caller applies it, text is
            // empty, the icon goes away and the label returns.
            if (text.isNotEmpty()) {
                Icon(
                    imageVector = Icons.Default.Clear,
                    contentDescription = "Limpar",
                    tint = ColorTokens.Hint,
                    modifier = Modifier.size(16.dp).clickable { onClear("") },
                )
            }
        }
    }
}
