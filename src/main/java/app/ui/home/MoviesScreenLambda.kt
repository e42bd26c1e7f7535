package app.ui.home

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier as FillElement
import com.welnozo.player.data.models.WatchHistoryItem
import theme.ColorTokens
import R.*

/**
 * Lays the screen out as a row: a 200-wide sidebar with a title, a search field and a list, then
 * the movie grid. Two optional dialogs follow.
 */
class MoviesScreenLambda(
    @JvmField val onNavigate: s2.v_2,
    @JvmField val isSearchActive: Boolean,
    @JvmField val listState: y.G_2,
    @JvmField val isTv: Boolean,
    @JvmField val movies: ArrayList<Any>,
    @JvmField val searchQuery: MutableState<Any?>,
    @JvmField val navigator: G1.Q_2,
    @JvmField val genres: List<Any>,
    @JvmField val selectedGenre: MutableState<Any?>,
    @JvmField val items: ArrayList<Any>,
    @JvmField val watchHistory: List<Any>,
    @JvmField val showFilter: MutableState<Any?>,
    @JvmField val filters: ArrayList<Any>,
    @JvmField val progress: Map<String, Any>,
    @JvmField val searchText: MutableState<String>,
    @JvmField val modifier: i0.s_2,
    @JvmField val showHistory: MutableState<Any?>,
    @JvmField val showDetails: MutableState<Any?>,
    @JvmField val showWatchHistory: MutableState<Any?>,
    @JvmField val historyItem: MutableState<Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The low two bits of p2 must equal 2 before the skip path is considered. For example, 2
        // qualifies, while 0 and 3 do not.
        if (((p2 as Number).toInt() and 3) == 2 && composer.t()) {
            composer.x()
        } else {
            val baseModifier = d0.o_2.a
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.C0.c
            val rowPolicy = androidx.compose.foundation.layout.x0_2.b(
                androidx.compose.foundation.layout.i_2.a, d0.b_2.j, composer, 0
            )
            val rowKeyHash = composer.E()
            val rowLocalMap = composer.A()
            val rowModifier = d0.r_2.c(composer, fillMaxSize)
            val nodeConstructor = B0.l_2.b
            // If composer.v() is not an Applier<*>, R.d_2.A() runs and a NullPointerException is thrown
            // before any node is emitted.
            if (composer.v() !is Applier<*>) {
                R.d_2.A()
                throw NullPointerException()
            }
            composer.s()
            // composer.l() chooses between creating the node with nodeConstructor and calling
            // composer.B(). The setters below run in both cases.
            if (composer.l()) {
                composer.w(nodeConstructor)
            } else {
                composer.B()
            }
            val setMeasurePolicy = B0.l_2.f
            R.d_2.M(setMeasurePolicy, composer, rowPolicy)
            val setLocalMap = B0.l_2.e
            R.d_2.M(setLocalMap, composer, rowLocalMap)
            val setKeyHash = B0.l_2.g
            // The key hash is written when composer.l() is true or when the remembered value
            // differs from rowKeyHash.
            if (composer.l() || composer.f() != rowKeyHash) {
                B0.D_2.C(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = B0.l_2.d
            R.d_2.M(setModifier, composer, rowModifier)

            // Sidebar column
            val sidebarWidth = androidx.compose.foundation.layout.C0.l(baseModifier, 200f)
            val fillMaxHeight: FillElement = androidx.compose.foundation.layout.C0.b
            val sidebarBackground = androidx.compose.foundation.a.b(
                sidebarWidth.then(fillMaxHeight), k0.x_2.b(0.28f, k0.x_2.b), k0.s_2.a_2
            )
            val spacing8 = 8f
            val sidebarModifier = androidx.compose.foundation.layout.j_2.p(sidebarBackground, spacing8)
            val columnPolicy = androidx.compose.foundation.layout.x_2.a(
                androidx.compose.foundation.layout.i_2.c, d0.b_2.m, composer, 0
            )
            val columnKeyHash = composer.E()
            val columnLocalMap = composer.A()
            val columnModifier = d0.r_2.c(composer, sidebarModifier)
            // Same emission sequence as the outer row, reusing its nodeConstructor and setters.
            if (composer.v() !is Applier<*>) {
                R.d_2.A()
                throw NullPointerException()
            }
            composer.s()
            if (composer.l()) {
                composer.w(nodeConstructor)
            } else {
                composer.B()
            }
            R.d_2.M(setMeasurePolicy, composer, columnPolicy)
            R.d_2.M(setLocalMap, composer, columnLocalMap)
            if (composer.l() || composer.f() != columnKeyHash) {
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
            val onValueChange = searchText.value as String
            composer.K(1068380508)
            var rememberedSearchChange = composer.f()
            val empty = Composer.Empty
            // The handler has no compared inputs: it is built only when nothing is remembered. It
            // captures only searchText.
            if (rememberedSearchChange == empty) {
                rememberedSearchChange = ValueChangeLambda(5, searchText)
                composer.D(rememberedSearchChange)
            }
            val onSearchChange = rememberedSearchChange as (Any?) -> Any?
            composer.C()
            ChannelComponentsKt.SearchField(onValueChange, onSearchChange, "Buscar filmes...", composer, 432)
            androidx.compose.foundation.layout.j_2.d(
                composer,
                androidx.compose.foundation.layout.C0.d(baseModifier, spacing8)
            )
            composer.K(1068388824)
            // Only these eight inputs are compared. A change in any of them rebuilds
            // SidebarListContent; otherwise the remembered instance is reused.
            var sidebarInvalid = composer.J(showFilter)
            sidebarInvalid = sidebarInvalid or composer.J(searchQuery)
            sidebarInvalid = sidebarInvalid or composer.k(onNavigate)
            sidebarInvalid = sidebarInvalid or composer.k(items)
            sidebarInvalid = sidebarInvalid or composer.c(isTv)
            sidebarInvalid = sidebarInvalid or composer.c(isSearchActive)
            sidebarInvalid = sidebarInvalid or composer.k(filters)
            sidebarInvalid = sidebarInvalid or composer.k(progress)
            var rememberedSidebar = composer.f()
            if (sidebarInvalid || rememberedSidebar == empty) {
                rememberedSidebar = SidebarListContent(
                    items, onNavigate, showFilter, searchQuery, isTv, isSearchActive, filters, progress,
                    modifier, showHistory, searchText, showDetails, showWatchHistory, 0
                )
                composer.D(rememberedSidebar)
            }
            val sidebarContent = rememberedSidebar as (Any?) -> Any?
            composer.C()
            x.d_2.a(fillMaxSize, null, null, null, null, null, false, sidebarContent, composer, 6, 254)
            composer.I()

            // Movie grid
            val gridCells = y.a(if (isSearchActive) 150f else 120f)
            // Both grid gaps use spacing12, so the gaps between rows and between columns match.
            val verticalSpacing = androidx.compose.foundation.layout.i_2.g(spacing12)
            val horizontalSpacing = androidx.compose.foundation.layout.i_2.g(spacing12)
            val gridModifier = androidx.compose.foundation.layout.j_2.p(
                (B0.D_2.H() as B0.f0_2).then(fillMaxHeight), 16f
            )
            composer.K(400205295)
            // A change in any of these compared inputs rebuilds MovieGridContent; otherwise the
            // remembered instance is reused.
            var gridInvalid = composer.c(isTv)
            gridInvalid = gridInvalid or composer.k(movies) or composer.c(isSearchActive) or composer.J(searchQuery)
            gridInvalid = gridInvalid or composer.k(navigator) or composer.k(onNavigate)
            gridInvalid = gridInvalid or composer.k(genres)
            gridInvalid = gridInvalid or composer.J(selectedGenre) or composer.k(items)
            gridInvalid = gridInvalid or composer.k(watchHistory)
            var rememberedGrid = composer.f()
            if (gridInvalid || rememberedGrid == empty) {
                rememberedGrid = MovieGridContent(
                    isTv, movies, genres, watchHistory, showHistory, isSearchActive, searchQuery, navigator,
                    onNavigate, showDetails, showWatchHistory, historyItem, selectedGenre, items
                )
                composer.D(rememberedGrid)
            }
            val gridContent = rememberedGrid as (Any?) -> Any?
            composer.C()
            h0.a.d(
                gridCells, gridModifier, listState, null, horizontalSpacing, verticalSpacing, null, false,
                gridContent, composer, 1769472
            )
            composer.I()

            composer.K(1775345801)
            // The watch-history dialog is composed only while showWatchHistory is true. Its two
            // handlers differ only in the code passed to DialogStateAction: 2 to confirm, 3 to
            // dismiss.
            if (showWatchHistory.value as Boolean) {
                composer.K(1775348950)
                var rememberedConfirm = composer.f()
                // Both handlers are built once, with no compared inputs, because they capture only
                // the two state holders.
                if (rememberedConfirm == empty) {
                    rememberedConfirm = DialogStateAction(showWatchHistory, showDetails, 2)
                    composer.D(rememberedConfirm)
                }
                val onConfirm = rememberedConfirm as () -> Any?
                var rememberedDismiss = androidx.lifecycle.U_2.q(1775354217, composer)
                if (rememberedDismiss == empty) {
                    rememberedDismiss = DialogStateAction(showWatchHistory, showDetails, 3)
                    composer.D(rememberedDismiss)
                }
                val onDismiss = rememberedDismiss as () -> Any?
                composer.C()
                kotlin.collections.z_2.a(onNavigate, onConfirm, onDismiss, composer, 432)
            }
            composer.C()

            // A non-null historyItem shows the dialog for that item. The dismiss request runs
            // StateAction with code 12 on historyItem.
            val pendingItem = historyItem.value as WatchHistoryItem?
            if (pendingItem != null) {
                val dialogColor = ColorTokens.surface
                composer.K(400429484)
                var rememberedDismissRequest = composer.f()
                if (rememberedDismissRequest == empty) {
                    rememberedDismissRequest = StateAction(12, historyItem)
                    composer.D(rememberedDismissRequest)
                }
                val onDismissRequest = rememberedDismissRequest as () -> Any?
                composer.C()
                androidx.compose.material3.v0_2.a(
                    onDismissRequest,
                    Z.c_2.c(-1908320316, ConfirmButtonContent(onNavigate, pendingItem, historyItem, 0), composer),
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
