package theme

import androidx.compose.ui.graphics.Color

val BackgroundColor = Color(0xFF0F0A1E)

val GlowColor = Color(0x553A2D6B)

// The player screen's names (PlayerScreensKt) for the app's colours (app.theme.ColorTokens)
val Accent = app.theme.ColorTokens.Accent
val AccentLight = app.theme.ColorTokens.AccentBright
val BorderColor = app.theme.ColorTokens.Border
val SurfaceColor = app.theme.ColorTokens.Surface
val TextDisabled = app.theme.ColorTokens.TextDisabled
val TextMuted = app.theme.ColorTokens.TextMuted

// The colours the series browser (SeriesScreen.kt) imports from theme
val AccentColor = app.theme.ColorTokens.Accent

val CardBackground = app.theme.ColorTokens.surfaceVariant

val TextPrimary = app.theme.ColorTokens.TextPrimary

val TextSecondary = app.theme.ColorTokens.TextSecondary

// ComposeContentBuilder's name for the accent, read as the packed colour long
object ThemeColors {
    val accent: Long = app.theme.ColorTokens.Accent.value.toLong()
}
