/*
 * Draws the header above a media list. When a category id is set and no search is active, it looks
 * up that category's name and passes it with the item count to CategoryCountRow. Otherwise it
 * shows a bold "Filmes" title for kind 0 or "Series" for any other kind, sized by isLarge.
 */
package app.ui.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import com.welnozo.player.data.models.Category
import androidx.compose.ui.unit.sp
import app.compose.ColorTokens

@Composable
fun CategoryHeaderItem(
    kind: Int,
    searchActive: Boolean,
    categories: List<Category>,
    items: List<*>,
    isLarge: Boolean,
    categoryIdState: State<*>,
) {
    if ((categoryIdState.value as String).isNotEmpty() && !searchActive) {
        // An id that matches no category gives an empty name but still shows the count row.
        val categories = categories.firstOrNull {
            it.id == (categoryIdState.value as String)
        }?.name ?: ""
        CategoryCountRow(categories, items.size, isLarge)
        return
    }

    Text(
        text = if (kind == 0) "Filmes" else "Series",
        color = ColorTokens.TextPrimary,
        fontSize = (if (isLarge) 20 else 16).sp,
        fontWeight = FontWeight.Bold,
    )
}
