package r2

/** The app's colours under the name the DNS server list imports. */
typealias ColorTokens = app.theme.ColorTokens
