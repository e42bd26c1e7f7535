// Stand-in for the R8 name x.d_2 (foundation LazyDslKt, names.md):
// a is @Composable LazyColumn, b LazyRow, with the content a LazyListScope builder; arguments the caller's
// $default marks as defaulted are left to the library.
package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composition.callComposable

/**
 * Ignores contentPadding, reverseLayout, alignment, flingBehavior, userScrollEnabled and the
 * changed and defaults masks, so LazyColumn and LazyRow keep library defaults for these whatever
 * the caller passes.
 */
object d_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(modifier: Modifier?, state: LazyListState?, contentPadding: Any?, reverseLayout: Any?,
          verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Any?, userScrollEnabled: Boolean,
          content: Any, composer: Composer, changed: Int, defaults: Int) =
        composer.callComposable {
            LazyColumn(
                modifier = modifier ?: Modifier,
                state = state ?: rememberLazyListState(),
                verticalArrangement = verticalArrangement ?: Arrangement.Top,
                content = content as LazyListScope.() -> Unit
            )
        }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(modifier: Modifier?, state: LazyListState?, contentPadding: Any?, horizontalArrangement: Arrangement.Horizontal?,
          verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
          content: Any, composer: Composer, changed: Int, defaults: Int) =
        composer.callComposable {
            LazyRow(
                modifier = modifier ?: Modifier,
                state = state ?: rememberLazyListState(),
                horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
                content = content as LazyListScope.() -> Unit
            )
        }
}
