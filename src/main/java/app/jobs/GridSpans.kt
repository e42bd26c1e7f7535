package app.jobs

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** The grid span of y_2's modes 14-19 (the full line), in the form LazyGridContent's items take it. */
fun NavigationLambda(mode: Int): LazyGridItemSpanScope.() -> GridItemSpan = { y_2(mode).invoke(this) as GridItemSpan }
