package app.ui

/** The app's colours under the name the PIN dialog, dialog buttons and poster backdrop import. */
typealias ColorTokens = app.theme.ColorTokens
