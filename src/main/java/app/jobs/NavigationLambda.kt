package app.jobs

import android.view.View
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.welnozo.player.data.models.Category
import com.welnozo.player.data.models.Channel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

// Function selected by [mode]: context element lookup, navigation options, list labels and grid item spans.
class y_2(@JvmField val mode: Int) : (Any?) -> Any? {

    /**
     * Each mode selects a fixed behaviour, and several modes build nested instances of this class.
     */
    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                val element = o as CoroutineContext.Element
                // Mode 0 returns the element only when it is a CoroutineDispatcher; otherwise it returns null.
                return element as? CoroutineDispatcher
            }
            1 -> {
                o as String
                // Mode 1 ignores the string and always returns false.
                return false
            }
            2 -> {
                val builder = o as NavOptionsBuilder
                // Modes 2 and 4 pass 0 with a nested instance of mode 3 or 5, which both set
                // inclusive to true.
                builder.popUpTo(0) { y_2(3)(this) }
                return Unit
            }
            3 -> {
                val popUpTo = o as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }
            4 -> {
                val builder = o as NavOptionsBuilder
                builder.popUpTo(0) { y_2(5)(this) }
                return Unit
            }
            5 -> {
                val popUpTo = o as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }
            // Modes 6, 12 and 20 to 22 pair a route with a nested mode that sets inclusive to true.
            // Modes 23 to 25 behave the same.
            6 -> {
                (o as NavOptionsBuilder).popUpTo("home") { y_2(7)(this) }
                return Unit
            }
            7 -> {
                (o as PopUpToBuilder).inclusive = true
                return Unit
            }
            8 -> {
                // Modes 8 and 9 both return the category name; mode 10 returns the channel name.
                val category = o as Category
                return category.name
            }
            9 -> {
                val category = o as Category
                return category.name
            }
            10 -> {
                val channel = o as Channel
                return channel.name
            }
            11 -> {
                // Mode 11 does nothing with the view.
                o as View
                return Unit
            }
            12 -> {
                (o as NavOptionsBuilder).popUpTo("login") { y_2(13)(this) }
                return Unit
            }
            13 -> {
                (o as PopUpToBuilder).inclusive = true
                return Unit
            }
            // Modes 14 to 19 compute the full-line span (maxLineSpan) in the same way.
            14 -> {
                val scope = o as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan)
            }
            15 -> {
                val scope = o as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan)
            }
            16 -> {
                val scope = o as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan)
            }
            17 -> {
                val scope = o as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan)
            }
            18 -> {
                val scope = o as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan)
            }
            19 -> {
                val scope = o as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan)
            }
            20 -> {
                (o as NavOptionsBuilder).popUpTo("splash") { y_2(25)(this) }
                return Unit
            }
            21 -> {
                (o as NavOptionsBuilder).popUpTo("splash") { y_2(24)(this) }
                return Unit
            }
            22 -> {
                (o as NavOptionsBuilder).popUpTo("splash") { y_2(23)(this) }
                return Unit
            }
            23 -> {
                (o as PopUpToBuilder).inclusive = true
                return Unit
            }
            24 -> {
                (o as PopUpToBuilder).inclusive = true
                return Unit
            }
            else -> {
                (o as PopUpToBuilder).inclusive = true
                return Unit
            }
        }
    }
}
