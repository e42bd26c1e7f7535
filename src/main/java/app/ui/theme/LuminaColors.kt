package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The app's colours (app.theme.ColorTokens) under the name the settings screen imports. */
typealias LuminaColors = app.theme.ColorTokens

// The colours the settings body (SettingsContent) imports as top-level names
val WHITE = Color.White
val DIVIDER = app.theme.ColorTokens.Border
