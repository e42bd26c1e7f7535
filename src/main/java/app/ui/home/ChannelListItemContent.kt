/*
 * Renders one row of the channel list. The invoke call looks up the channel at the index and works
 * out four flags: whether it is adult under the group filter, whether it is the selected row,
 * whether it is the channel now set as current and whether it is a favorite. It passes these flags
 * and four click handlers to ChannelRow. The selected index and current channel are read from
 * shared state on each composition, so changing them recomposes the rows that read them. Each
 * handler lives in its own replace group and is rebuilt only when its keys change.
 */
package app.ui.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavHostController

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.iptv2.AdultContentFilter
import app.iptv2.IptvViewModel
import com.welnozo.player.data.models.Channel
import kotlin.jvm.internal.Lambda
import R.*

class ChannelListItemContent(
    val channelList: List<Channel>,
    val focusRequester: FocusRequester,
    val viewModel: IptvViewModel,
    val groups: List<String>,
    val navigator: NavHostController,
    val playerSettings: MutableState<*>,
    val groupState: MutableState<Set<String>>,
    val selectedIndex: MutableIntState,
    val currentChannel: MutableState<Channel?>,
    val groupFilter: MutableState<*>,
    val lastIndex: MutableState<*>,
    val scrollState: MutableState<*>,
    val onPlay: MutableState<*>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        // The index bits go into dirty itself because the handler keys below read them back.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip when neither the item scope nor the index changed
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val channel = channelList[index]
            composer.startReplaceGroup(1745922238)
            val isAdult = AdultContentFilter.isAdultContent(
                channel.groupTitle,
                channel.name,
                groupState.value,
                ""
            )
            // With a selected index of -1, no row is selected, but row 0 still takes the focus
            // requester. With 3, only row 3 is both selected and focused.
            val isSelected = index == selectedIndex.intValue
            val selected = selectedIndex.intValue
            // The selected row, or the first one while nothing is selected, gets the focus requester
            val itemFocusRequester = if (index == (if (selected < 0) 0 else selected)) focusRequester else null
            val current = currentChannel.value
            // A null current channel makes the left side null, so the row counts as current only
            // if its own id is null as well.
            val isCurrentChannel = current?.id == channel.id
            // Favorite status is asked of the view model on every composition of the row rather
            // than remembered.
            val isFavorite = viewModel.isFavorite(channel.id)
            composer.startReplaceGroup(1026182677)
            var invalidPlayClick = composer.changed(isAdult) or composer.changedInstance(viewModel) or composer.changed(channel)
            invalidPlayClick = invalidPlayClick or composer.changedInstance(groups)
            // Decides whether the index counts as a key. If bits 0x30 equal 32, the index changed
            // and the handler is rebuilt. With 16 and bit 64 clear, 16 xor 48 = 32, which is not
            // above 32, so the index alone does not rebuild it. With bit 64 set, 80 xor 48 = 96,
            // and the composer is asked directly.
            val indexBits = (dirty and 0x70) xor 0x30
            invalidPlayClick = invalidPlayClick or (indexBits > 32 && composer.changed(index) || (dirty and 0x30) == 32)
            invalidPlayClick = invalidPlayClick or composer.changedInstance(navigator)
            invalidPlayClick = invalidPlayClick or composer.changed(playerSettings)
            var rememberedPlayClick = composer.rememberedValue()
            if (invalidPlayClick || rememberedPlayClick === Composer.Empty) {
                // Only the keys above rebuild this handler. currentChannel, selectedIndex,
                // groupFilter, lastIndex and scrollState are taken as they are at build time.
                rememberedPlayClick = ChannelListItemContentAction(
                    channel, viewModel, groups, index, navigator, currentChannel, selectedIndex,
                    groupFilter, playerSettings, isAdult, lastIndex, scrollState, 0
                )
                composer.updateRememberedValue(rememberedPlayClick)
            }
            val onPlayClick = rememberedPlayClick as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1026242311)
            var invalidFavoriteClick = composer.changed(isAdult) or composer.changedInstance(viewModel) or composer.changed(channel)
            invalidFavoriteClick = composer.changedInstance(groups) or invalidFavoriteClick or
                (indexBits > 32 && composer.changed(index) || (dirty and 0x30) == 32)
            invalidFavoriteClick = composer.changedInstance(navigator) or invalidFavoriteClick or composer.changed(playerSettings)
            var rememberedFavoriteClick = composer.rememberedValue()
            if (invalidFavoriteClick || rememberedFavoriteClick === Composer.Empty) {
                // Uses the same class and arguments as the play handler, told apart only by the
                // trailing 1 instead of 0, and keyed on the same inputs.
                rememberedFavoriteClick = ChannelListItemContentAction(
                    channel, viewModel, groups, index, navigator, currentChannel, selectedIndex,
                    groupFilter, playerSettings, isAdult, lastIndex, scrollState, 1
                )
                composer.updateRememberedValue(rememberedFavoriteClick)
            }
            val onFavoriteClick = rememberedFavoriteClick as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1026300299)
            // Keyed only on the view model instance and the channel, so a change of index or adult
            // flag keeps the old navigate handler.
            val invalidNavigate = composer.changedInstance(viewModel) or composer.changed(channel)
            var rememberedNavigate = composer.rememberedValue()
            if (invalidNavigate || rememberedNavigate === Composer.Empty) {
                rememberedNavigate = ChannelNavigateAction(viewModel, channel, 0)
                composer.updateRememberedValue(rememberedNavigate)
            }
            val onNavigate = rememberedNavigate as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1026164780)
            val invalidChannelAction = composer.changed(channel)
            var rememberedChannelAction = composer.rememberedValue()
            if (invalidChannelAction || rememberedChannelAction === Composer.Empty) {
                // Keyed on the channel alone. It receives the onPlay state holder itself, not its
                // current value.
                rememberedChannelAction = ChannelAction(onPlay, channel, 1)
                composer.updateRememberedValue(rememberedChannelAction)
            }
            val onChannelAction = rememberedChannelAction as () -> Unit
            composer.endReplaceGroup()
            ChannelRow(
                channel,
                isSelected,
                isCurrentChannel,
                isFavorite,
                onPlayClick,
                onFavoriteClick,
                onNavigate,
                onChannelAction,
                itemFocusRequester,
                composer,
                0
            )
            composer.endReplaceGroup()
        }
    }
}
