// Stand-in for the R8 name r.m_2: androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect (names.md).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package r

typealias m_2 = androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
