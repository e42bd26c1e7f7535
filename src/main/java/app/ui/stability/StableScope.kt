package app.ui.stability

import androidx.compose.runtime.Stable

@Stable
interface StableScope
