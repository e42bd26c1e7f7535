package app.ui.compose

/** The app's colours under the name the movie detail screen imports. */
typealias ColorTokens = app.theme.ColorTokens
