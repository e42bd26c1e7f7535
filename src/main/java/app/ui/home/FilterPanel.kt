package app.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme.ColorTokens

/**
 * The category / year filter of a list (FilterRowContent through PlayerScreenKt.FilterPanel): a chip row
 * per list, the selected index marked; a chip click reports its index while enabled.
 */
@Composable
@JvmName("FilterPanel")
fun FilterPanel(
    categories: List<*>,
    categoryIndex: Int,
    yearIndex: Int,
    years: List<*>,
    enabled: Boolean,
    horizontalPadding: Dp,
    bottomPadding: Dp,
    onCategory: (Int) -> Unit,
    onYear: (Int) -> Unit,
) {
    Column(Modifier.padding(start = horizontalPadding, end = horizontalPadding, bottom = bottomPadding)) {
        CategoryChips(categories.indices.toList(), categoryIndex.toString(), { if (enabled) onCategory(it.toInt()) },
            ColorTokens.Accent, { it.toString() }, { categories[it].toString() })
        CategoryChips(years.indices.toList(), yearIndex.toString(), { if (enabled) onYear(it.toInt()) },
            ColorTokens.Accent, { it.toString() }, { years[it].toString() })
    }
}
