package app.ui.theme

// The colours the slot labels (ComposeSlotButtons) import as top-level app.ui.theme values
val Accent get() = ColorTokens.Accent
val TextSecondary get() = ColorTokens.TextSecondary
