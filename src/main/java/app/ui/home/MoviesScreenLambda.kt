/*
 * Composes the movies screen inside one row node: a sidebar column with a title, the search field,
 * a spacer and the remembered sidebar list, then the remembered movie grid. After the row closes,
 * it can add two optional dialogs. Every value comes from the constructor. The MutableState fields
 * are read for the current search text, the watch-history flag and the pending history item, and
 * are handed on to the remembered lambdas. Each node keeps one order: applier check, start, create
 * or reuse, set measure policy, local map, key hash and modifier, then children and endNode.
 * Callbacks are held in replace groups and rebuilt only when their checked inputs change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.home

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.RectangleShape

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.lazy.grid.LazyGridState
import app.iptv2.IptvViewModel
import androidx.navigation.NavHostController

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier
import com.welnozo.player.data.models.WatchHistoryItem
import theme.ColorTokens
import R.*

class MoviesScreenLambda(
    @JvmField val viewModel: IptvViewModel,
    @JvmField val isSearchActive: Boolean,
    @JvmField val listState: LazyGridState,
    @JvmField val isTv: Boolean,
    @JvmField val movies: ArrayList<Any>,
    @JvmField val searchQuery: MutableState<Any?>,
    @JvmField val navigator: NavHostController,
    @JvmField val genres: List<Any>,
    @JvmField val selectedGenre: MutableState<Any?>,
    @JvmField val items: ArrayList<Any>,
    @JvmField val watchHistory: List<Any>,
    @JvmField val showFilter: MutableState<Any?>,
    @JvmField val filters: ArrayList<Any>,
    @JvmField val progress: Map<String, Any>,
    @JvmField val searchText: MutableState<String>,
    @JvmField val focusRequester: FocusRequester,
    @JvmField val showHistory: MutableState<Any?>,
    @JvmField val showDetails: MutableState<Any?>,
    @JvmField val showWatchHistory: MutableState<Any?>,
    @JvmField val historyItem: MutableState<Any?>,
) : Function2<Any?, Any?, Any?> {
    // p2 carries the change flags, and only its low two bits are read. With p2 = 2 and
    // composer.skipping true, the whole body is skipped; with 0, 1 or 3 it runs.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val baseModifier = Modifier
            val fillMaxSize: Modifier = Modifier.fillMaxSize()
            // rowPolicy, rowKeyHash, rowLocalMap and rowModifier are computed before the row node
            // is started, and are applied to it only after createNode or useNode.
            val rowPolicy = androidx.compose.foundation.layout.x0_2.b(
                Arrangement.Start, Alignment.Top, composer, 0
            )
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowModifier = d0.r_2.c(composer, fillMaxSize)
            // nodeConstructor is passed to createNode for both the row and the sidebar column.
            val nodeConstructor = B0.l_2.b
            // If composer.applier is not an Applier<*>, R.d_2.A() runs and a NullPointerException is thrown
            // before any node is emitted.
            if (composer.applier !is Applier<*>) {
                R.d_2.A()
                throw NullPointerException()
            }
            // This reusable node stays open until the endNode after the grid call, so the sidebar
            // column and the grid call are both emitted inside it.
            composer.startReusableNode()
            // composer.inserting chooses between creating the node with nodeConstructor and calling
            // composer.useNode(). The setters below run in both cases.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // The four setter values taken here are applied again, in the same order, to the
            // sidebar column.
            val setMeasurePolicy = B0.l_2.f
            R.d_2.M(setMeasurePolicy, composer, rowPolicy)
            val setLocalMap = B0.l_2.e
            R.d_2.M(setLocalMap, composer, rowLocalMap)
            val setKeyHash = B0.l_2.g
            // The key hash is written when composer.inserting is true or when the remembered value
            // differs from rowKeyHash.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                B0.D_2.C(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = B0.l_2.d
            R.d_2.M(setModifier, composer, rowModifier)

            // Sidebar column
            val sidebarWidth = androidx.compose.foundation.layout.C0.l(baseModifier, 200f)
            val fillMaxHeight: Modifier = Modifier.fillMaxHeight()
            val sidebarBackground = androidx.compose.foundation.a.b(
                sidebarWidth.then(fillMaxHeight), k0.x_2.b(0.28f, k0.x_2.b), RectangleShape
            )
            // spacing8 goes into sidebarModifier and into the modifier after the search field.
            // spacing12 below is reused for the title modifier and for both grid spacings.
            val spacing8 = 8f
            val sidebarModifier = androidx.compose.foundation.layout.j_2.p(sidebarBackground, spacing8)
            val columnPolicy = androidx.compose.foundation.layout.x_2.a(
                Arrangement.Top, Alignment.Start, composer, 0
            )
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = d0.r_2.c(composer, sidebarModifier)
            // This is the same applier check as for the row. The column node it guards is closed
            // by the endNode after the sidebar content.
            if (composer.applier !is Applier<*>) {
                R.d_2.A()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            R.d_2.M(setMeasurePolicy, composer, columnPolicy)
            R.d_2.M(setLocalMap, composer, columnLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                B0.D_2.C(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            R.d_2.M(setModifier, composer, columnModifier)
            val titleColor = ColorTokens.accent
            val titleSize = android.support.v4.media.session.h_2.E(16)
            val titleWeight = FontWeight.Bold
            val spacing12 = 12f
            androidx.compose.material3.Q0_2.b(
                "Todos os Filmes", androidx.compose.foundation.layout.j_2.q(baseModifier, 10f, spacing12),
                titleColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024
            )
            // Despite its name, onValueChange holds the current searchText string, which is the
            // field's value. The change handler is onSearchChange below.
            val onValueChange = searchText.value as String
            composer.startReplaceGroup(1068380508)
            var rememberedSearchChange = composer.rememberedValue()
            val empty = Composer.Empty
            // ValueChangeLambda is built only when the slot is empty, so one instance bound to
            // searchText is reused on every later recomposition. Nothing is checked for change.
            if (rememberedSearchChange == empty) {
                rememberedSearchChange = ValueChangeLambda(5, searchText)
                composer.updateRememberedValue(rememberedSearchChange)
            }
            val onSearchChange = rememberedSearchChange as (Any?) -> Any?
            composer.endReplaceGroup()
            ChannelComponentsKt.SearchField(onValueChange, onSearchChange, "Buscar filmes...", composer, 432)
            androidx.compose.foundation.layout.j_2.d(
                composer,
                androidx.compose.foundation.layout.C0.d(baseModifier, spacing8)
            )
            // The checks are joined with the non-short-circuit or, so every changed call runs on
            // every pass and the composer reads the same slots each time. Only these eight inputs
            // force a new SidebarListContent; the five other constructor arguments are kept from
            // the last build.
            composer.startReplaceGroup(1068388824)
            var sidebarInvalid = composer.changed(showFilter)
            sidebarInvalid = sidebarInvalid or composer.changed(searchQuery)
            sidebarInvalid = sidebarInvalid or composer.changedInstance(viewModel)
            sidebarInvalid = sidebarInvalid or composer.changedInstance(items)
            sidebarInvalid = sidebarInvalid or composer.changed(isTv)
            sidebarInvalid = sidebarInvalid or composer.changed(isSearchActive)
            sidebarInvalid = sidebarInvalid or composer.changedInstance(filters)
            sidebarInvalid = sidebarInvalid or composer.changedInstance(progress)
            var rememberedSidebar = composer.rememberedValue()
            if (sidebarInvalid || rememberedSidebar == empty) {
                rememberedSidebar = SidebarListContent(
                    items, viewModel, showFilter, searchQuery, isTv, isSearchActive, filters, progress,
                    focusRequester, showHistory, searchText, showDetails, showWatchHistory, 0
                )
                composer.updateRememberedValue(rememberedSidebar)
            }
            val sidebarContent = rememberedSidebar as (Any?) -> Any?
            composer.endReplaceGroup()
            x.d_2.a(fillMaxSize, null, null, null, null, null, false, sidebarContent, composer, 6, 254)
            // Closes the sidebar column, so the grid call that follows is emitted into the row.
            composer.endNode()

            // Movie grid
            val gridCells = y.a(if (isSearchActive) 150f else 120f)
            val verticalSpacing = androidx.compose.foundation.layout.i_2.g(spacing12)
            val horizontalSpacing = androidx.compose.foundation.layout.i_2.g(spacing12)
            val gridModifier = androidx.compose.foundation.layout.j_2.p(
                (B0.D_2.H() as B0.f0_2).then(fillMaxHeight), 16f
            )
            // Ten inputs are checked here. showHistory, showDetails, showWatchHistory and
            // historyItem are also captured by MovieGridContent but do not force a rebuild.
            composer.startReplaceGroup(400205295)
            var gridInvalid = composer.changed(isTv)
            gridInvalid = gridInvalid or composer.changedInstance(movies) or composer.changed(isSearchActive) or composer.changed(searchQuery)
            gridInvalid = gridInvalid or composer.changedInstance(navigator) or composer.changedInstance(viewModel)
            gridInvalid = gridInvalid or composer.changedInstance(genres)
            gridInvalid = gridInvalid or composer.changed(selectedGenre) or composer.changedInstance(items)
            gridInvalid = gridInvalid or composer.changedInstance(watchHistory)
            var rememberedGrid = composer.rememberedValue()
            if (gridInvalid || rememberedGrid == empty) {
                rememberedGrid = MovieGridContent(
                    isTv, movies, genres, watchHistory, showHistory, isSearchActive, searchQuery, navigator,
                    viewModel, showDetails, showWatchHistory, historyItem, selectedGenre, items
                )
                composer.updateRememberedValue(rememberedGrid)
            }
            val gridContent = rememberedGrid as (Any?) -> Any?
            composer.endReplaceGroup()
            // listState comes from the constructor and is not remembered here, so its state
            // belongs to whoever built this lambda.
            h0.a.d(
                gridCells, gridModifier, listState, null, horizontalSpacing, verticalSpacing, null, false,
                gridContent, composer, 1769472
            )
            // Closes the row opened before the sidebar, so the dialogs below are emitted after it
            // and outside the row node.
            composer.endNode()

            // This outer group is started and ended whether or not the dialog shows, so the slot
            // layout after it stays the same in both cases.
            composer.startReplaceGroup(1775345801)
            // showWatchHistory must hold a Boolean; any other value fails the cast.
            if (showWatchHistory.value as Boolean) {
                composer.startReplaceGroup(1775348950)
                var rememberedConfirm = composer.rememberedValue()
                if (rememberedConfirm == empty) {
                    // Variants 2 and 3 of DialogStateAction, both bound to showWatchHistory and
                    // showDetails, become the confirm and dismiss callbacks. Each is created once
                    // and then reused.
                    rememberedConfirm = DialogStateAction(showWatchHistory, showDetails, 2)
                    composer.updateRememberedValue(rememberedConfirm)
                }
                val onConfirm = rememberedConfirm as () -> Any?
                var rememberedDismiss = androidx.lifecycle.U_2.q(1775354217, composer)
                if (rememberedDismiss == empty) {
                    rememberedDismiss = DialogStateAction(showWatchHistory, showDetails, 3)
                    composer.updateRememberedValue(rememberedDismiss)
                }
                val onDismiss = rememberedDismiss as () -> Any?
                composer.endReplaceGroup()
                kotlin.collections.z_2.a(viewModel, onConfirm, onDismiss, composer, 432)
            }
            composer.endReplaceGroup()

            // A non-null historyItem opens the confirmation dialog. The dismiss request, the
            // confirm content and the dismiss-button content all receive historyItem, while
            // pendingItem is captured by ConfirmButtonContent and DialogTitleContent.
            val pendingItem = historyItem.value as WatchHistoryItem?
            if (pendingItem != null) {
                val dialogColor = ColorTokens.surface
                composer.startReplaceGroup(400429484)
                var rememberedDismissRequest = composer.rememberedValue()
                if (rememberedDismissRequest == empty) {
                    // StateAction(12, historyItem) is remembered once. The content lambdas below
                    // are instead constructed on every composition and wrapped by Z.c_2.c with
                    // distinct numeric keys.
                    rememberedDismissRequest = StateAction(12, historyItem)
                    composer.updateRememberedValue(rememberedDismissRequest)
                }
                val onDismissRequest = rememberedDismissRequest as () -> Any?
                composer.endReplaceGroup()
                androidx.compose.material3.v0_2.a(
                    onDismissRequest,
                    Z.c_2.c(-1908320316, ConfirmButtonContent(viewModel, pendingItem, historyItem, 0), composer),
                    null,
                    Z.c_2.c(-106184446, DismissButtonContent(2, historyItem), composer),
                    ComposableLambdas.dialogIcon,
                    Z.c_2.c(-1697947937, DialogTitleContent(pendingItem, 0), composer),
                    null,
                    dialogColor,
                    0L,
                    0L,
                    0L,
                    0.0f,
                    null,
                    composer,
                    1772598,
                    16020
                )
            }
        }
        return Unit
    }
}
