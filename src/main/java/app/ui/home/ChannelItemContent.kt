/*
 * Renders one row of a lazy list of channels. The invoke call reads the channel at the given index
 * and asks AdultContentFilter whether it counts as adult under the current group filter set. It
 * then hands ChannelCard two click handlers. Each handler is kept in the composer's remembered
 * slots inside its own replace group and is rebuilt only when its listed inputs change, so an
 * unchanged row reuses the same handler instances across recompositions.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.iptv2.AdultContentFilter
import app.iptv2.IptvViewModel
import com.welnozo.player.data.models.Channel
import kotlin.jvm.internal.Lambda

class ChannelItemContent(
    val channels: List<Channel>,
    val favoriteState: MutableState<*>,
    val viewModel: IptvViewModel,
    val groupFilterState: MutableState<Set<String>>,
    val selectedState: MutableState<*>,
    val dialogState: MutableState<*>,
    val scopeState: MutableState<*>,
    val pendingState: MutableState<*>,
    val resultState: MutableState<*>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits under mask 6 carry the item scope's state. When the caller left them at zero, they
        // are filled with 4 if the composer reports a changed scope and 2 otherwise.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        // The index uses bits 0x30 the same way: 32 means changed and 16 unchanged. Example: an
        // unchanged scope and index, with bit 128 set and bit 0 clear in changed, give 2 | 16 |
        // 128 = 146, which passes the skip test below.
        val dirtyWithIndex = if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty
        // Skip when neither the item scope nor the index changed
        if ((dirtyWithIndex and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The index must lie within channels, or this lookup throws.
            val channel = channels[index]
            composer.startReplaceGroup(-881430337)
            val isAdult = AdultContentFilter.isAdultContent(
                channel.groupTitle,
                channel.name,
                groupFilterState.value,
                ""
            )
            composer.startReplaceGroup(802861173)
            // The click handler is keyed on the channel, the favorite state holder, the view model
            // instance and the adult flag. A channel whose adult result flips, for example after
            // the group filter set changes, therefore gets a new handler.
            val invalidPlayClick = composer.changed(channel) or composer.changed(favoriteState) or
                composer.changedInstance(viewModel) or composer.changed(isAdult)
            var rememberedPlayClick = composer.rememberedValue()
            if (invalidPlayClick || rememberedPlayClick === Composer.Empty) {
                rememberedPlayClick = ChannelClickAction(
                    isAdult,
                    viewModel,
                    channel,
                    selectedState,
                    dialogState,
                    favoriteState,
                    scopeState,
                    pendingState
                )
                composer.updateRememberedValue(rememberedPlayClick)
            }
            val onPlayClick = rememberedPlayClick as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(802855000)
            // The favorite handler (a favourite toggle on the view model) is rebuilt only
            // after the channel changes.
            val invalidFavoriteClick = composer.changed(channel)
            var rememberedFavoriteClick = composer.rememberedValue()
            if (invalidFavoriteClick || rememberedFavoriteClick === Composer.Empty) {
                rememberedFavoriteClick = ChannelAction(viewModel, channel, 0)
                composer.updateRememberedValue(rememberedFavoriteClick)
            }
            val onFavoriteClick = rememberedFavoriteClick as () -> Unit
            composer.endReplaceGroup()
            ChannelCard(channel, onPlayClick, onFavoriteClick, composer, 0)
            composer.endReplaceGroup()
        }
    }
}
