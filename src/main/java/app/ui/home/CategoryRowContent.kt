/*
 * Adds one MediaRowItem per element of items when it is invoked as a LazyListScope block. The two
 * constructors differ only in the order of the NavController and IptvViewModel parameters. That
 * order sets variant, and variant picks the IndexKey passed as the item key and the MediaRowItem
 * overload that receives the arguments. Every state holder is passed through unchanged, so each
 * item reads and writes the caller's states.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.ui.lists.IndexKey
import app.iptv2.IptvViewModel

// Two row layouts share this class; the variant picks the item key and item content
class CategoryRowContent : (LazyListScope) -> Unit {
    private val variant: Int
    private val items: ArrayList<*>
    private val enabled: Boolean
    private val itemState: MutableState<*>
    private val navController: NavController
    private val viewModel: IptvViewModel
    private val focusState: MutableState<*>
    private val overlayState: MutableState<*>
    private val dialogState: MutableState<*>

    constructor(
        items: ArrayList<*>,
        enabled: Boolean,
        itemState: MutableState<*>,
        navController: NavController,
        viewModel: IptvViewModel,
        focusState: MutableState<*>,
        overlayState: MutableState<*>,
        dialogState: MutableState<*>
    ) {
        // A navigation controller placed before the view model marks variant 0.
        variant = 0
        this.items = items
        this.enabled = enabled
        this.itemState = itemState
        this.navController = navController
        this.viewModel = viewModel
        this.focusState = focusState
        this.overlayState = overlayState
        this.dialogState = dialogState
    }

    constructor(
        items: ArrayList<*>,
        enabled: Boolean,
        itemState: MutableState<*>,
        viewModel: IptvViewModel,
        navController: NavController,
        focusState: MutableState<*>,
        overlayState: MutableState<*>,
        dialogState: MutableState<*>
    ) {
        // A view model placed before the navigation controller marks variant 1.
        variant = 1
        this.items = items
        this.enabled = enabled
        this.itemState = itemState
        this.viewModel = viewModel
        this.navController = navController
        this.focusState = focusState
        this.overlayState = overlayState
        this.dialogState = dialogState
    }

    override fun invoke(scope: LazyListScope) {
        // Only 0 and 1 are ever assigned, so the else branch serves variant 1.
        when (variant) {
            // Both branches use items.size as the count and build the key from items. They differ
            // only in IndexKey's first argument and in the MediaRowItem argument order.
            0 -> scope.items(count = items.size, key = IndexKey(4, items)) { index ->
                MediaRowItem(index, items, enabled, itemState, navController, viewModel, focusState, overlayState, dialogState)
            }
            else -> scope.items(count = items.size, key = IndexKey(6, items)) { index ->
                MediaRowItem(index, items, enabled, itemState, viewModel, navController, focusState, overlayState, dialogState)
            }
        }
    }
}
