/*
 * Fills a LazyColumn as a function object whose argument is the LazyListScope. The private primary
 * constructor stores a mode number together with all the shared states. Each public constructor
 * fixes that mode, to 0 or 1, and takes the arguments in its own order with its own types. invoke
 * branches on the mode. In mode 0 it adds a header item from ChannelModel and then
 * repository.count() rows built by ProgramItemsContent. In mode 1 it may add a Prefs item and then
 * adds one ProgramRowContent row per program. Fields typed Any are cast back to whatever the
 * branch in use expects.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.iptv2.IptvViewModel

// LazyColumn content: mode 0 lists the repository's items, mode 1 the given programs
class ProgramListContent private constructor(
    val mode: Int,
    val repository: app.core.data.source.ProgramRepository,
    val viewModel: IptvViewModel,
    val queryState: MutableState<String>,
    val selectedState: MutableState<IptvProgram?>,
    val hasQuery: Boolean,
    val showHeader: Boolean,
    val loadedPrograms: Any,
    val programs: List<IptvProgram>,
    val extraState: Any,
    val scrollState: MutableState<Int>,
    val dialogState: MutableState<IptvProgram?>,
    val errorState: Any,
    val refreshState: MutableState<Boolean>,
    val loadingState: MutableState<Boolean>,
    val emptyState: MutableState<Boolean>,
    val pendingState: MutableState<Int>,
) : Function1<Any, Any> {
    /**
     * Mode 0 constructor. loadedPrograms, extraState and errorState are kept as Any, and invoke's
     * mode-0 branch casts them back to ArrayList<IptvChannel>, Map and MutableState<Int>, so these
     * parameter types must match those casts.
     */
    constructor(
        repository: app.core.data.source.ProgramRepository,
        viewModel: IptvViewModel,
        queryState: MutableState<String>,
        selectedState: MutableState<IptvProgram?>,
        hasQuery: Boolean,
        showHeader: Boolean,
        loadedPrograms: ArrayList<IptvChannel>,
        programs: List<IptvProgram>,
        extraState: Map<*, *>,
        scrollState: MutableState<Int>,
        dialogState: MutableState<IptvProgram?>,
        errorState: MutableState<Int>,
        refreshState: MutableState<Boolean>,
        loadingState: MutableState<Boolean>,
        emptyState: MutableState<Boolean>,
        pendingState: MutableState<Int>,
    ) : this(0, repository, viewModel, queryState, selectedState, hasQuery, showHeader, loadedPrograms, programs, extraState, scrollState, dialogState, errorState, refreshState, loadingState, emptyState, pendingState)

    /**
     * Mode 1 constructor, with a different parameter order. extraState and errorState are
     * MutableState<*>, matching the casts in the mode-1 branch, and loadedPrograms goes on to
     * ProgramRowContent uncast.
     */
    constructor(
        hasQuery: Boolean,
        programs: List<IptvProgram>,
        queryState: MutableState<String>,
        repository: app.core.data.source.ProgramRepository,
        showHeader: Boolean,
        scrollState: MutableState<Int>,
        viewModel: IptvViewModel,
        loadedPrograms: Any,
        selectedState: MutableState<IptvProgram?>,
        dialogState: MutableState<IptvProgram?>,
        loadingState: MutableState<Boolean>,
        refreshState: MutableState<Boolean>,
        emptyState: MutableState<Boolean>,
        pendingState: MutableState<Int>,
        extraState: MutableState<*>,
        errorState: MutableState<*>,
    ) : this(1, repository, viewModel, queryState, selectedState, hasQuery, showHeader, loadedPrograms, programs, extraState, scrollState, dialogState, errorState, refreshState, loadingState, emptyState, pendingState)

    /**
     * scopeArg must be a LazyListScope, or the cast throws. Both branches end in an items call, so this
     * returns Unit.
     */
    override fun invoke(scopeArg: Any): Any {
        // The mode is fixed by whichever constructor built the object, and any value other than 0
        // takes the mode-1 branch.
        return when (mode) {
            0 -> {
                val scope = scopeArg as LazyListScope
                // Added before the rows, so this single item is always the first entry in the
                // list.
                scope.item(content = ChannelModel(viewModel, queryState, selectedState, 0))
                // The row count is read from repository.count() each time invoke runs, and keys
                // come from EmptyStateContent built with 10 and the repository.
                scope.items(repository.count(), key = EmptyStateContent(10, repository), itemContent = ProgramItemsContent(repository, hasQuery, showHeader, loadedPrograms as ArrayList<IptvChannel>, programs, extraState as Map<*, *>, scrollState, viewModel, dialogState, errorState as MutableState<Int>, refreshState, loadingState, emptyState, pendingState))
            }
            else -> {
                val scope = scopeArg as LazyListScope
                // The Prefs item appears only when the query text is non-empty and hasQuery is
                // false. For example, a query of "ab" with hasQuery false adds it, while an empty
                // query never does.
                if (queryState.value.length > 0 && !hasQuery) {
                    scope.item(content = Prefs(repository, programs, showHeader, queryState))
                }
                // One row per element of programs, so an empty list adds no rows and only the
                // optional Prefs item can remain. Keys come from ListKeyFunction built with 3 and
                // programs.
                scope.items(programs.size, key = ListKeyFunction(3, programs), itemContent = ProgramRowContent(programs, scrollState, viewModel, programs, loadedPrograms, selectedState, dialogState, loadingState, refreshState, emptyState, pendingState, extraState as MutableState<*>, errorState as MutableState<*>))
            }
        }
    }
}
