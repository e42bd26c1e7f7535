package app.ui.theme

/** The app's colours (app.theme.ColorTokens) under the top-level names the movies screen imports. */
val CardBg = ColorTokens.Surface
val GreenAccent = ColorTokens.Accent
val TextGray = ColorTokens.TextMuted
val TextSecondary = ColorTokens.TextSecondary
val TextWhite = ColorTokens.TextPrimary
val Accent = ColorTokens.Accent
