package app.ui.theme

/** The app's colours under the name the home, splash and search screens import. */
typealias ColorTokens = app.theme.ColorTokens

/** The guide rows' label and text colours (packed Color bits), as EpgProgramItemRenderer reads them. */
val ItemBackgroundColor: Long = app.theme.ColorTokens.Accent.value.toLong()
val ItemTextColor: Long = app.theme.ColorTokens.TextSecondary.value.toLong()
