/*
 * Composable section that lists recently added items under a bold title. The compact flag makes
 * every size larger, not smaller: the title is 18sp instead of 14sp, the gap above the row is 12dp
 * instead of 6dp, items are 12dp apart instead of 8dp, and the gap below is 24dp instead of 10dp.
 * The row content comes from ItemRowContent variant 1, which receives the items, flags and states
 * passed in.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.iptv2.IptvViewModel
import androidx.navigation.NavHostController
import app.theme.ColorTokens

// ── RecentSection ────────────────────────────────────────────────────────

@Composable
fun LazyItemScope.RecentSection(
    compact: Boolean,
    items: List<Any?>,
    sortState: MutableState<Any?>,
    viewModel: IptvViewModel,
    navController: NavHostController,
    repository: MutableState<Any?>,
    filterState: MutableState<Any?>,
    ) {
    Column {
        Text(
            "Últimos Adicionados",
            color      = ColorTokens.sectionTitle,
            fontSize   = if (compact) 18.sp else 14.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(if (compact) 12.dp else 6.dp))

        // LazyRow composes only the items in view. The content object is rebuilt from the current
        // arguments on each recomposition.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(if (compact) 12.dp else 8.dp),
            content               = ItemRowContent(
                items,
                viewModel,
                compact,
                navController,
                sortState,
                repository,
                filterState,
                1,
            ),
        )
        Spacer(Modifier.height(if (compact) 24.dp else 10.dp))
    }
}
