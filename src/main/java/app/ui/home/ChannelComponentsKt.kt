// Facade ChannelComponentsKtKt: the Java name ChannelComponentsKt is the object in ChannelListScreen.kt
package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.focus.focusRequester
import composition.callComposable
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

// A channel row with click and long click (DialogLambda2): PlayerScreensKt's ChannelRow, not
// playing, not focused from outside; the long click has no place there (guess)
@androidx.compose.runtime.Composable
@JvmName("ChannelRow")
fun channelRowClicks(channel: com.welnozo.player.data.models.Channel, onClick: () -> Unit, @Suppress("UNUSED_PARAMETER") onLongClick: () -> Unit) =
    ChannelRow(channel, false, false, null, {}, onClick)

// One category chip with its count (CategoryItemLambda, StringIntAction), called with the
// caller's composer: "name (count)" on the accent when selected, the first chip taking the focus
// requester; a disabled chip takes no clicks (guess: only the calls are in the tree)
fun CategoryChip(
    label: String,
    isSelected: Boolean,
    enabled: Boolean,
    count: Int,
    focusRequester: androidx.compose.ui.focus.FocusRequester?,
    onClick: Function0<*>,
    composer: androidx.compose.runtime.Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int
) = composer.callComposable {
    Text(
        text = "$label ($count)",
        color = if (isSelected) ColorTokens.TextPrimary else ColorTokens.TextSecondary,
        modifier = (if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .background(if (isSelected) ColorTokens.Accent else ColorTokens.Surface, RoundedCornerShape(16.dp))
            .clickable(enabled = enabled) { onClick() }
            .padding(horizontal = 14.dp, vertical = 6.dp),
    )
}
