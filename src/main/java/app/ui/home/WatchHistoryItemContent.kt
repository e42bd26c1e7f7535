/*
 * Renders one watch-history entry in a lazy list as a WatchHistoryCard, in one of two variants
 * picked at construction. Both variants read the entry at the index and skip when the item scope
 * and index are unchanged. Each keeps two remembered handlers, one for watching and one for
 * removal, rebuilt only when its keys change. The variants differ in their replace group keys, in
 * the class used for the watch handler and in the trailing number given to WatchHistoryItemAction.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.iptv2.IptvViewModel
import com.welnozo.player.data.models.WatchHistoryItem
import kotlin.jvm.internal.Lambda

/**
 * Both constructors take the same arguments with navigator and view model swapped. Since those two
 * types differ, the order a caller passes them in decides whether variant 0 or 1 is built.
 */
class WatchHistoryItemContent : Lambda<Unit>, Function4<LazyItemScope, Int, Composer, Int, Unit> {
    // Selects which of the two item layouts this instance renders
    val variant: Int
    val watchHistory: ArrayList<WatchHistoryItem>
    val showProgress: Boolean
    val mode: MutableState<*>
    val navigator: NavHostController
    val viewModel: IptvViewModel
    val playerState: MutableState<*>
    val selectedState: MutableState<*>
    val dialogState: MutableState<*>

    constructor(
        watchHistory: ArrayList<WatchHistoryItem>,
        showProgress: Boolean,
        mode: MutableState<*>,
        navigator: NavHostController,
        viewModel: IptvViewModel,
        playerState: MutableState<*>,
        selectedState: MutableState<*>,
        dialogState: MutableState<*>
    ) : super(4) {
        variant = 0
        this.watchHistory = watchHistory
        this.showProgress = showProgress
        this.mode = mode
        this.navigator = navigator
        this.viewModel = viewModel
        this.playerState = playerState
        this.selectedState = selectedState
        this.dialogState = dialogState
    }

    constructor(
        watchHistory: ArrayList<WatchHistoryItem>,
        showProgress: Boolean,
        mode: MutableState<*>,
        viewModel: IptvViewModel,
        navigator: NavHostController,
        playerState: MutableState<*>,
        selectedState: MutableState<*>,
        dialogState: MutableState<*>
    ) : super(4) {
        // Variant 1 takes the view model before the navigator; the resulting fields are the same
        // either way.
        variant = 1
        this.watchHistory = watchHistory
        this.showProgress = showProgress
        this.mode = mode
        this.viewModel = viewModel
        this.navigator = navigator
        this.playerState = playerState
        this.selectedState = selectedState
        this.dialogState = dialogState
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Any variant other than 0 takes the second branch, though the constructors only ever set
        // 0 or 1.
        when (variant) {
            0 -> {
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                }
                val dirtyWithIndex = if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty
                // Skipping needs 146 after masking with 0x93: an unchanged scope adds 2 and an
                // unchanged index adds 16, together with bit 128 set and bit 0 clear.
                if ((dirtyWithIndex and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // An index outside watchHistory throws here.
                    val item = watchHistory[index]
                    composer.startReplaceGroup(-2032589599)
                    val hideProgress = !showProgress
                    composer.startReplaceGroup(488630374)
                    // The watch handler is keyed on the mode holder, the item, the navigator and
                    // the view model. playerState and selectedState are not keys, so they are
                    // taken as they were at build time.
                    val invalidClick = composer.changed(mode) or composer.changed(item) or
                        composer.changedInstance(navigator) or composer.changedInstance(viewModel)
                    var rememberedClick = composer.rememberedValue()
                    if (invalidClick || rememberedClick === Composer.Empty) {
                        rememberedClick = WatchHistoryClickAction(navigator, mode, playerState, selectedState, item, viewModel)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val onWatch = rememberedClick as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(488669969)
                    // Removal depends on the item only, and dialogState is captured at build time.
                    // This variant passes 0 to WatchHistoryItemAction, against 1 in the other.
                    val invalidRemove = composer.changed(item)
                    var rememberedRemove = composer.rememberedValue()
                    if (invalidRemove || rememberedRemove === Composer.Empty) {
                        rememberedRemove = WatchHistoryItemAction(item, dialogState, 0)
                        composer.updateRememberedValue(rememberedRemove)
                    }
                    val onRemove = rememberedRemove as () -> Unit
                    composer.endReplaceGroup()
                    // hideProgress is the inverse of showProgress, so a true flag given at
                    // construction reaches the card as false.
                    WatchHistoryCard(item, hideProgress, onWatch, onRemove, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            else -> {
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                }
                val dirtyWithIndex = if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty
                if ((dirtyWithIndex and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = watchHistory[index]
                    composer.startReplaceGroup(1238555606)
                    val hideProgress = !showProgress
                    composer.startReplaceGroup(-1622606127)
                    // Uses the same keys as variant 0, checked in a different order, so a change
                    // in any of them rebuilds the handler in both variants.
                    val invalidClick = composer.changed(mode) or composer.changed(item) or
                        composer.changedInstance(viewModel) or composer.changedInstance(navigator)
                    var rememberedClick = composer.rememberedValue()
                    if (invalidClick || rememberedClick === Composer.Empty) {
                        rememberedClick = WatchHistoryItemClickAction(navigator, mode, playerState, selectedState, item, viewModel)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val onWatch = rememberedClick as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1622508283)
                    val invalidRemove = composer.changed(item)
                    var rememberedRemove = composer.rememberedValue()
                    if (invalidRemove || rememberedRemove === Composer.Empty) {
                        // The only difference from variant 0's removal handler is the trailing 1.
                        rememberedRemove = WatchHistoryItemAction(item, dialogState, 1)
                        composer.updateRememberedValue(rememberedRemove)
                    }
                    val onRemove = rememberedRemove as () -> Unit
                    composer.endReplaceGroup()
                    WatchHistoryCard(item, hideProgress, onWatch, onRemove, composer, 0)
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
