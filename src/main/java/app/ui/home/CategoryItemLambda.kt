package app.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.lazy.LazyItemScope
import app.iptv2.IptvViewModel

import R.*
import com.welnozo.player.data.models.Category

class CategoryItemLambda(
    @JvmField val categories: ArrayList<*>,
    @JvmField val hideSelection: Boolean,
    @JvmField val selectable: Boolean,
    @JvmField val favoriteIds: ArrayList<*>,
    @JvmField val categoryCounts: Map<String, Int>,
    @JvmField val firstChipFocusRequester: FocusRequester,
    @JvmField val viewModel: IptvViewModel,
    @JvmField val selectedCategoryId: MutableState<*>,
    @JvmField val movieIds: MutableState<*>,
    @JvmField val isLoading: MutableState<*>,
    @JvmField val isPlaying: MutableState<*>,
    @JvmField val selectedTab: MutableState<*>,
    @JvmField val variant: Int,
) : kotlin.jvm.internal.n_2(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val itemScope = scopeArg as LazyItemScope
        val idx = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val flags = (flagsArg as Number).toInt()
        // When bit 6 of flags is clear, the item-scope bits come from composer.changed(itemScope): 4 if
        // true, 2 if false. With flags = 0x80 and both checks false, the value is 0x80 | 2 | 16 =
        // 0x92, which is 146 under mask 0x93. Only that mix reaches the skip path.
        val dirty = if ((flags and 6) == 0) (if (composer.changed(itemScope)) 4 else 2) or flags else flags
        // Skip when nothing changed and the composer allows skipping.
        if (((if ((flags and 0x30) == 0) dirty or (if (composer.changed(idx)) 32 else 16) else dirty) and 0x93) == 146 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            // idx must be a valid position in categories, and that element must be a Category, or
            // this throws.
            val category = categories[idx] as Category
            composer.startReplaceGroup(if (variant == 0) 713310077 else 699045480)
            val label = category.name
            val isSelected = !hideSelection && selectedCategoryId.value == category.id
            // The empty id counts every entry in movieIds and "__favorites__" counts favoriteIds.
            // Any other id without an entry in categoryCounts shows 0.
            val count = when (category.id) {
                "" -> (movieIds.value as List<*>).size
                "__favorites__" -> favoriteIds.size
                else -> categoryCounts[category.id] ?: 0
            }
            // Only the first chip (idx 0) gets firstChipFocusRequester; every later chip gets null.
            val chipFocusRequester = if (idx == 0) firstChipFocusRequester else null
            composer.startReplaceGroup(if (variant == 0) -392615892 else 992397312)
            val categoryChanged = composer.changed(category)
            val invalid = categoryChanged or composer.changedInstance(viewModel)
            var action = composer.rememberedValue()
            // Rebuild the click action only when its inputs changed or nothing was remembered yet.
            if (invalid || action == Composer.Empty) {
                // The last argument maps variant 0 to 0 and every other variant to 1.
                val clickAction = CategoryClickAction(
                    category, viewModel, isLoading, selectedCategoryId, isPlaying, selectedTab,
                    if (variant == 0) 0 else 1
                )
                composer.updateRememberedValue(clickAction)
                action = clickAction
            }
            val onClick = action as Function0<*>
            composer.endReplaceGroup()
            ChannelComponentsKt.CategoryChip(label, isSelected, selectable, count, chipFocusRequester, onClick, composer, 0)
            composer.endReplaceGroup()
        }
        return Unit
    }
}
