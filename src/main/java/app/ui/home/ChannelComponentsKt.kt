@file:JvmName("ChannelComponentsKt")

package app.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTokens

/** The section header of a category: "name (count)" (CategoryHeaderItem, ToggleFlagAction). */
@Composable
fun CategoryCountRow(name: String, count: Int, large: Boolean) {
    Text(
        text = "$name ($count)",
        color = ColorTokens.TextPrimary,
        fontSize = (if (large) 20 else 16).sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(vertical = 4.dp),
    )
}

// The channel list's name for writeFlag (DialogDismissAction): state.value = flag
@JvmName("setFlagState")
fun channelFlagState(state: androidx.compose.runtime.MutableState<*>, flag: Boolean) = setFlagState(state, flag)
