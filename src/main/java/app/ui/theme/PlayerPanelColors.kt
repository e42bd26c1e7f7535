package app.ui.theme

/** The app's colours (app.theme.ColorTokens) under the top-level names the player panels import. */
// The replay button's label and icon when highlighted: the bright accent (the translucent Highlight is a background).
val Highlight = ColorTokens.TextHighlight
val TextMuted = ColorTokens.TextMuted

// The seek knob (BoxConstraintsContent, lowered code) reads its border colour as the packed colour, as k0.x_2.c.
val BorderColor: Long = ColorTokens.Border.value.toLong()
