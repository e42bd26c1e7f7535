package app.ui.theme

/** The app's colours under the name the home, splash and search screens import. */
typealias ColorTokens = app.theme.ColorTokens
