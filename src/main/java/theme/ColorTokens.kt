package theme

/** The app's colours under the name the login fields, dialogs and search screens import. */
typealias ColorTokens = app.theme.ColorTokens
