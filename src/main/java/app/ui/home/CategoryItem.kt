/*
 * Renders one lazy-list item: it looks up the selected category by id, shows its name with the
 * channel count through CategoryHeader, then makes one more layout call with a modifier built from
 * Modifier and 6f.
 */
package app.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope

import androidx.compose.ui.Modifier
import com.welnozo.player.data.models.Category
import R.*

class CategoryItem(
	@JvmField val categories: List<Category>,
	@JvmField val channels: List<*>,
	@JvmField val showCount: Boolean,
	@JvmField val selectedCategoryId: MutableState<String?>,
) : (LazyItemScope, Composer, Int) -> Unit {
	override fun invoke(`$this$item`: LazyItemScope, composer: Composer, changed: Int) {
		if ((changed and 0x11) != 16 || !composer.skipping) {
			val iterator = categories.listIterator(0)
			var category: Category? = null
			while (iterator.hasNext()) {
				val candidate = iterator.next()
				if (candidate.id == selectedCategoryId.value) {
					category = candidate
					break
				}
			}
			// The first category whose id equals the selected id wins; with no match the header
			// gets an empty name.
			val name = category?.name ?: ""
			CategoryHeader.render(name, channels.size, showCount, composer, 0)
			androidx.compose.foundation.layout.j_2.d(composer, androidx.compose.foundation.layout.C0.d(Modifier, 6f))
		} else {
			composer.skipToGroupEnd()
		}
	}
}
