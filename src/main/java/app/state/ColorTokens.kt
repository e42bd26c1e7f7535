package app.state

/** The app's colours under the name the player's channel-switcher overlay imports. */
typealias ColorTokens = app.theme.ColorTokens
