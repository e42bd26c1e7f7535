package app.marker

/** The app's colours under the name the login screen imports. */
typealias ColorTokens = app.theme.ColorTokens
