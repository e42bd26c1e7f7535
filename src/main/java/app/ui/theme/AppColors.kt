package app.ui.theme

/** The continue-watching title colour's holder: the app's one ColorTokens. */
typealias AppColors = app.theme.ColorTokens
