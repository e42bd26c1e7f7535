package app.compose

/** The app's colours under the name the category header imports. */
typealias ColorTokens = app.theme.ColorTokens
