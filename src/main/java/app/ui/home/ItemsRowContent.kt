/*
 * Adds one ChannelRowItem per channel as a LazyListScope block, keyed by a KeyLambda built from
 * items, and gives every row the same isLiveMode and navController.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import com.welnozo.player.data.models.Channel

class ItemsRowContent(
    private val items: List<Channel>,
    private val isLiveMode: Boolean,
    private val navController: NavController
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(count = items.size, key = KeyLambda(1, items)) { index ->
            ChannelRowItem(index, items, isLiveMode, navController)
        }
    }
}
