/*
 * Fills a LazyGridScope with the home grid: up to two section items, then a header item, then one
 * cell per entry in headers. Both public constructors take the same values and fix caseIndex to 0
 * or 1, which chooses between two parallel sets of composables. In both cases a non-empty search
 * query or a collapsed grid hides the upper sections. The header and the cells are still added in
 * every case.
 */
package app.ui.home

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.iptv2.IptvViewModel
import app.jobs.NavigationLambda

/**
 * The private constructor is reached only through the two secondary constructors below, so
 * caseIndex is always 0 or 1.
 */
class LazyGridContent private constructor(
    private val caseIndex: Int,
    private val collapsed: Boolean, private val items: ArrayList<Any?>, private val groups: List<Any?>, private val headers: List<Any?>, private val searchQuery: MutableState<String>, private val showPosters: Boolean, private val selectedItem: MutableState<Any?>, private val navigator: NavController, private val viewModel: IptvViewModel, private val filterState: MutableState<Any?>, private val sortState: MutableState<Any?>, private val selectedIndex: MutableState<Any?>, private val focusState: MutableState<Any?>, private val rows: ArrayList<Any?>
) : Function1<LazyGridScope, Unit> {

    constructor(
        collapsed: Boolean, items: ArrayList<Any?>, groups: List<Any?>, headers: List<Any?>, searchQuery: MutableState<String>, showPosters: Boolean, selectedItem: MutableState<Any?>, navigator: NavController, viewModel: IptvViewModel, filterState: MutableState<Any?>, sortState: MutableState<Any?>, selectedIndex: MutableState<Any?>, focusState: MutableState<Any?>, rows: ArrayList<Any?>
    ) : this(0, collapsed, items, groups, headers, searchQuery, showPosters, selectedItem, navigator, viewModel, filterState, sortState, selectedIndex, focusState, rows)

    /**
     * This constructor matches the one above except that viewModel comes before navigator. That
     * swapped order is what lets Kotlin tell the two overloads apart, and this one selects
     * caseIndex 1.
     */
    constructor(
        collapsed: Boolean, items: ArrayList<Any?>, groups: List<Any?>, headers: List<Any?>, searchQuery: MutableState<String>, showPosters: Boolean, selectedItem: MutableState<Any?>, viewModel: IptvViewModel, navigator: NavController, filterState: MutableState<Any?>, sortState: MutableState<Any?>, selectedIndex: MutableState<Any?>, focusState: MutableState<Any?>, rows: ArrayList<Any?>
    ) : this(1, collapsed, items, groups, headers, searchQuery, showPosters, selectedItem, navigator, viewModel, filterState, sortState, selectedIndex, focusState, rows)

    override fun invoke(scope: LazyGridScope) {
        when (caseIndex) {
            0 -> {
                // The sections above the grid are hidden while searching or when collapsed
                if (searchQuery.value.isEmpty() && !collapsed) {
                    // Each section is added only when its own list has entries. For example, with
                    // an empty query, an expanded grid, no items and two groups, only the groups
                    // section is added.
                    if (items.isNotEmpty()) {
                        scope.item(span = NavigationLambda(14)) {
                            ContinueWatchingSection(items, showPosters, selectedItem, navigator, viewModel, filterState, sortState, selectedIndex)
                        }
                    }
                }
                // The query and collapsed check is repeated before each section, so each section
                // is decided on its own. searchQuery.value is read while this content is being
                // built.
                if (searchQuery.value.isEmpty() && !collapsed) {
                    if (groups.isNotEmpty()) {
                        scope.item(span = NavigationLambda(15)) {
                            GroupsSection(showPosters, groups, focusState, viewModel, navigator, filterState, sortState)
                        }
                    }
                }
                // The header item is added unconditionally, so it stays visible during a search or
                // when the grid is collapsed.
                scope.item(span = NavigationLambda(16)) {
                    GridHeader(collapsed, rows, headers, showPosters, searchQuery)
                }
                // Adds one cell per entry of headers, keyed through ItemKeyFactory over the same
                // list. With three entries, cells 0 to 2 follow the header item.
                scope.items(headers.size, key = ItemKeyFactory(5, headers)) { index ->
                    GridItem(headers[index], viewModel, showPosters, navigator, focusState, filterState, sortState)
                }
            }
            else -> {
                // Case 1 repeats case 0 step for step. It uses row-style composables and different
                // numbers for NavigationLambda and ItemKeyFactory.
                if (searchQuery.value.isEmpty() && !collapsed) {
                    if (items.isNotEmpty()) {
                        scope.item(span = NavigationLambda(17)) {
                            ContinueWatchingRow(items, showPosters, selectedItem, navigator, viewModel, filterState, sortState, selectedIndex)
                        }
                    }
                }
                if (searchQuery.value.isEmpty() && !collapsed) {
                    if (groups.isNotEmpty()) {
                        scope.item(span = NavigationLambda(18)) {
                            GroupsRow(showPosters, groups, focusState, viewModel, navigator, filterState, sortState)
                        }
                    }
                }
                scope.item(span = NavigationLambda(19)) {
                    GridHeaderBar(collapsed, rows, headers, showPosters, searchQuery)
                }
                // The cell count and the key factory both use headers, so each index passed to the
                // cell lambda is valid for headers[index].
                scope.items(headers.size, key = ItemKeyFactory(16, headers)) { index ->
                    GridItemCard(headers[index], viewModel, showPosters, navigator, focusState, filterState, sortState)
                }
            }
        }
    }
}
