/*
 * Builds a scrolling settings screen with a bold title, then one row per settings item. Items of
 * type "separator" become a one-pixel divider line. Every other item becomes a toggle row whose
 * behaviour comes from a SettingsAction built from that item, the store, the view model and the
 * shared state holders. Only the row whose id equals focusKey receives the caller's
 * FocusRequester.
 */
package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.iptv2.IptvViewModel
import app.job.ConfigStore
import app.ui.theme.DIVIDER
import app.ui.theme.WHITE

/**
 * The MutableState parameters are handed unchanged to each row's SettingsAction, so all rows read
 * and write the same holders the caller owns.
 */
@Composable
fun SettingsContent(
    topSpace: Dp,
    isLargeLayout: Boolean,
    titleFont: TextUnit,
    items: List<SettingsItem>,
    focusKey: String?,
    focusRequester: FocusRequester?,
    store: ConfigStore,
    iptvViewModel: IptvViewModel,
    parentalEnabled: String,
    iconSpec: MutableState<Boolean>,
    drawableIcon: MutableState<Any?>,
    settingsIcon: MutableState<Boolean>,
    dividerSpec: MutableState<TextInputConfig?>,
    switchSpec: MutableState<Boolean>,
    toggleOn: MutableState<String>,
    toggleChecked: MutableState<String>
) {
    // The whole screen scrolls as one column. topSpace sets the horizontal padding, and the
    // vertical padding is 23dp on large layouts and 24dp otherwise.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = topSpace, vertical = if (isLargeLayout) 23.dp else 24.dp)
    ) {
        Text(
            text = "Configuracoes",
            color = WHITE,
            fontSize = titleFont,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp
        )
        Spacer(modifier = Modifier.height(if (isLargeLayout) 32.dp else 20.dp))
        // On large layouts the list is capped at 700dp wide; otherwise it spans the full width.
        Column(modifier = if (isLargeLayout) androidx.compose.ui.Modifier.width(700.dp) else androidx.compose.ui.Modifier.fillMaxWidth()) {
            items.forEach { item ->
                if (item.type == "separator") {
                    // Separator rows are drawn as a thin full-width line
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp)
                            .height(1.dp)
                            .background(DIVIDER, RectangleShape)
                    )
                } else {
                    // Every row whose id does not match focusKey gets null, so no requester is
                    // attached to it.
                    val itemRequester = if (item.id == focusKey) focusRequester else null

                    // The cache is keyed only on item, store and iptvViewModel. A new
                    // parentalEnabled string or new state holders alone do not rebuild the action,
                    // so it keeps the values captured when it was first created.
                    val action = remember(item, store, iptvViewModel) {
                        SettingsAction(
                            item,
                            store,
                            iptvViewModel,
                            parentalEnabled,
                            iconSpec,
                            drawableIcon,
                            settingsIcon,
                            dividerSpec,
                            switchSpec,
                            toggleOn,
                            toggleChecked
                        )
                    }

                    // The action is passed as the last positional argument, after the named
                    // largeLayout and focusRequester arguments.
                    toggleItem(
                        item.label,
                        item.value,
                        largeLayout = isLargeLayout,
                        focusRequester = itemRequester,
                        action
                    )
                }
            }
        }
    }
}
