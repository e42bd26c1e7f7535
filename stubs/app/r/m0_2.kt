// Stand-in for the R8 name r.m0_2: androidx.compose.foundation.OverscrollEffect (names.md).
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package r

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.ui.Modifier

typealias m0_2 = OverscrollEffect

/** `effectModifier` */
fun OverscrollEffect.a(): Modifier = effectModifier
