package r2

/** The app's colours under the name the DNS list and the focus/glow updaters import. */
typealias ColorTokens = app.theme.ColorTokens
