package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.iptv2.IptvViewModel
import androidx.navigation.NavHostController
import app.theme.ColorTokens
import com.welnozo.player.data.models.WatchHistoryItem

// ── SeriesScreenContent ──────────────────────────────────────────────────

@Composable
fun SeriesScreenContent(
    viewModel: IptvViewModel,
    isTv: Boolean,
    gridState: LazyGridState,
    isSearching: Boolean,
    continueWatching: ArrayList<Any?>,
    seriesState: MutableState<Any?>,
    navController: NavHostController,
    trending: List<*>,
    hiddenGroups: MutableState<Any?>,
    categories: ArrayList<Any?>,
    filtered: List<*>,
    loading: MutableState<Any?>,
    favorites: ArrayList<Any?>,
    grouped: Map<*, *>,
    query: MutableState<String>,
    focusRequester: FocusRequester,
    category: MutableState<Any?>,
    pending: MutableState<Any?>,
    showPin: MutableState<Boolean>,
    historyItem: MutableState<WatchHistoryItem?>,
) {
    // The side panel is fixed at 200dp wide, and the grid follows it in the same row.
    Row(modifier = Modifier.fillMaxSize()) {
        // Side panel with title, search field and list
        Column(
            modifier = Modifier
                .width(200.dp)
                .fillMaxHeight()
                .background(Color.Black.copy(alpha = 0.28f))
                .padding(8.dp)
        ) {

            Text(
                "Todas as Séries",
                modifier   = Modifier.padding(horizontal = 10.dp, vertical = 12.dp),
                color      = ColorTokens.sectionTitle,
                fontSize   = 16.sp,
                fontWeight = FontWeight.Bold,
            )

            // Every keystroke writes to query. The side list is given the same state, so it
            // reads the current query.
            SearchField(
                value           = query.value,
                onValueChange   = { query.value = it },
                placeholder     = "Buscar séries...",
            )

            Spacer(Modifier.height(8.dp))

            // The side list and the grid share seriesState, category, pending and
            // showPin. A change made in one is seen by the other.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content  = SeriesSideListContent(
                    categories,
                    viewModel,
                    loading,
                    seriesState,
                    isSearching,
                    isTv,
                    favorites,
                    grouped,
                    focusRequester,
                    category,
                    query,
                    pending,
                    showPin,
                    1,
                ),
            )
        }

        // Columns are adaptive, with a minimum width of 150dp when isTv and 120dp otherwise.
        // For example, 960dp of usable width gives 6 columns at 150dp (960/150 = 6.4) or 8 at
        // 120dp. The scroll position lives in gridState, which the caller owns.
        LazyVerticalGrid(
            columns               = GridCells.Adaptive(if (isTv) 150.dp else 120.dp),
            modifier              = (B0.D_2.H() as B0.f0_2).fillMaxHeight().padding(16.dp),
            state                 = gridState,
            verticalArrangement   = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content               = SeriesGridContent(
                isSearching,
                continueWatching,
                trending,
                filtered,
                category,
                isTv,
                seriesState,
                viewModel,
                navController,
                pending,
                showPin,
                historyItem,
                hiddenGroups,
                categories,
            ),
        )
    }

    // Shown only while showPin is true. The two callbacks are DialogAction variants 7 and 8,
    // and both receive showPin and pending.
    if (showPin.value) {
        ParentalPinDialog(
            viewModel,
            DialogAction(showPin, pending, 7),
            DialogAction(showPin, pending, 8),
        )
    }

    // The history dialog appears whenever historyItem is non-null. Dismissing it and both
    // buttons receive the same state, while watchItem stays the item that opened the dialog.
    historyItem.value?.let { watchItem ->
        AlertDialog(
            onDismissRequest = DismissAction(17, historyItem),
            confirmButton    = { HistoryConfirmButton(viewModel, watchItem, historyItem) },
            dismissButton    = { HistoryDismissButton(historyItem) },
            title            = SeriesScreenLambdas.dialogTitle,
            text             = { HistoryDialogText(watchItem) },
            containerColor   = ColorTokens.dialogContainer,
        )
    }
}
