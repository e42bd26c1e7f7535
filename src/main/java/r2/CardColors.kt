package r2

import app.theme.ColorTokens

// The card colours the search cards (ContentCards.kt) import as top-level r2 values
val AccentColor get() = ColorTokens.Accent
val CardBackground get() = ColorTokens.CardBackground
val CardBackgroundFocused get() = ColorTokens.CardBackgroundFocused
val TextPrimary get() = ColorTokens.TextPrimary
val TextSecondary get() = ColorTokens.TextSecondary
