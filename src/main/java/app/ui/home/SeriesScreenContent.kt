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
import app.markers2.ClickAction
import app.theme.ColorTokens
import com.welnozo.player.data.models.WatchHistoryItem

// ── SeriesScreenContent ──────────────────────────────────────────────────

@Composable
fun SeriesScreenContent(
    viewModel: IptvViewModel,
    expanded: Boolean,
    navController: LazyGridState,
    showAll: Boolean,
    seriesItems: ArrayList<Any?>,
    selectedSeries: MutableState<Any?>,
    repository: ClickAction,
    categories: List<*>,
    sortOrder: MutableState<Any?>,
    filteredSeries: ArrayList<Any?>,
    genres: List<*>,
    selectedCategory: MutableState<Any?>,
    recentItems: ArrayList<Any?>,
    seriesByCategory: Map<*, *>,
    searchText: MutableState<String>,
    playbackState: FocusRequester,
    selectedItem: MutableState<Any?>,
    expandedState: MutableState<Any?>,
    showDialog: MutableState<Boolean>,
    selectedWatchItem: MutableState<WatchHistoryItem?>,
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
                fontWeight = FontWeight.i,
            )

            // Every keystroke writes to searchText. The side list is given the same state, so it
            // reads the current query.
            SearchField(
                value           = searchText.value,
                onValueChange   = { searchText.value = it },
                placeholder     = "Buscar séries...",
            )

            Spacer(Modifier.height(8.dp))

            // The side list and the grid share selectedSeries, selectedItem, expandedState and
            // showDialog. A change made in one is seen by the other.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content  = SeriesSideListContent(
                    filteredSeries,
                    viewModel,
                    selectedCategory,
                    selectedSeries,
                    showAll,
                    expanded,
                    recentItems,
                    seriesByCategory,
                    playbackState,
                    selectedItem,
                    searchText,
                    expandedState,
                    showDialog,
                    1,
                ),
            )
        }

        // Columns are adaptive, with a minimum width of 150dp when expanded and 120dp otherwise.
        // For example, 960dp of usable width gives 6 columns at 150dp (960/150 = 6.4) or 8 at
        // 120dp. The scroll position lives in navController, which the caller owns.
        LazyVerticalGrid(
            columns               = GridCells.Adaptive(if (expanded) 150.dp else 120.dp),
            modifier              = (B0.D_2.H() as B0.f0_2).fillMaxHeight().padding(16.dp),
            state                 = navController,
            verticalArrangement   = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content               = SeriesGridContent(
                showAll,
                seriesItems,
                categories,
                genres,
                selectedItem,
                expanded,
                selectedSeries,
                viewModel,
                repository,
                expandedState,
                showDialog,
                selectedWatchItem,
                sortOrder,
                filteredSeries,
            ),
        )
    }

    // Shown only while showDialog is true. The two callbacks are DialogAction variants 7 and 8,
    // and both receive showDialog and expandedState.
    if (showDialog.value) {
        ParentalPinDialog(
            viewModel,
            DialogAction(showDialog, expandedState, 7),
            DialogAction(showDialog, expandedState, 8),
        )
    }

    // The history dialog appears whenever selectedWatchItem is non-null. Dismissing it and both
    // buttons receive the same state, while watchItem stays the item that opened the dialog.
    selectedWatchItem.value?.let { watchItem ->
        AlertDialog(
            onDismissRequest = DismissAction(17, selectedWatchItem),
            confirmButton    = { HistoryConfirmButton(viewModel, watchItem, selectedWatchItem) },
            dismissButton    = { HistoryDismissButton(selectedWatchItem) },
            title            = SeriesScreenLambdas.dialogTitle,
            text             = { HistoryDialogText(watchItem) },
            containerColor   = ColorTokens.dialogContainer,
        )
    }
}
