/*
 * Shows the "Últimos Adicionados" section: an accent heading, then a LazyRow holding
 * MediaRowContent fed with the recent items, the view model and navController as its click target.
 */
package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ColorTokens
import app.iptv2.IptvViewModel
import androidx.navigation.NavHostController

@Composable
fun RecentlyAddedItem(
    isCompact: Boolean,
    recentItems: List<*>,
    expandedState: MutableState<Boolean>,
    viewModel: IptvViewModel,
    navController: NavHostController?,
    scrollState: MutableState<Boolean?>,
    selectionState: MutableState<Boolean>,
) {
    Column {
        // A true isCompact picks the larger sizes here and below: 18 against 14 sp heading, 12
        // against 6 dp gap, 12 against 8 dp spacing, and 24 against 10 dp bottom gap.
        Text(
            "Últimos Adicionados",
            color = ColorTokens.Accent,
            fontSize = (if (isCompact) 18 else 14).sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(if (isCompact) 12.dp else 6.dp))
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(if (!isCompact) 8.dp else 12.dp),
        ) {
            // All recent items go into a single LazyRow item, so the row composes them as one unit
            // and spacedBy has just this child.
            item {
                // The state holders are passed on under other names: expandedState becomes
                // isLandscapeState, scrollState becomes selectedDetailsIdsState, and
                // selectionState becomes expandedDetailsLoadingIdState.
                MediaRowContent(
                    items = recentItems,
                    viewModel = viewModel,
                    isCompact = isCompact,
                    onItemClick = navController,
                    isLandscapeState = expandedState,
                    selectedDetailsIdsState = scrollState,
                    expandedDetailsLoadingIdState = selectionState,
                )
            }
        }
        Spacer(modifier = Modifier.height(if (isCompact) 24.dp else 10.dp))
    }
}
