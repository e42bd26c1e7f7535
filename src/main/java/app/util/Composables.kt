package app.util

/** The app's colours (app.theme.ColorTokens) under the name the account list imports. */
typealias Composables = app.theme.ColorTokens
