/*
 * Defines the dark purple palette once and gives each colour many alias names, so screens can read
 * it under whichever name they use. theme() wraps content in MaterialTheme with a dark scheme
 * built from these same values.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import composition.callComposable

/**
 * The app's colours (dark, purple accent) and its theme. Every other colour-holder name in the
 * tree (app.ui.theme, app.marker, theme, ... ColorTokens) points at this object.
 */
object ColorTokens {
    // Backgrounds and surfaces
    val Background = Color(0xFF0F0A1E)
    /**
     * Each alias is initialised from Background, so editing that one literal recolours every name
     * derived from it.
     */
    val ScreenBackground = Background
    val backgroundColor = Background
    val Surface = Color(0xFF1A1430)
    /**
     * On the JVM, surface and Surface would both compile to getSurface(). The JvmName gives this
     * getter a distinct name for Java callers, and the same holds for the other lowercase twins
     * below.
     */
    @get:JvmName("surfaceLower") val surface = Surface
    val surfaceVariant = Color(0xFF241C40)
    val dialogContainer = surfaceVariant
    val primaryContainer = Color(0xFF2A1F4E)
    val CardBackground = Surface
    val CardBackgroundFocused = primaryContainer

    // Accent
    val Primary = Color(0xFF8B5CF6)
    @get:JvmName("primaryLower") val primary = Primary
    val Accent = Primary
    @get:JvmName("accentLower") val accent = Primary
    val accentColor = Primary
    val textAccent = Primary
    val AccentBright = Color(0xFFA78BFA)
    val primaryLight = AccentBright
    val primaryFocused = AccentBright
    /**
     * 0x33 in the alpha byte is 51 of 255, about 20% opacity over the Primary hue.
     */
    val Highlight = Color(0x338B5CF6)
    @get:JvmName("highlightLower") val highlight = Highlight
    val TextHighlight = AccentBright
    val focused = AccentBright
    val secondary = Color(0xFF6D28D9)
    /**
     * Capital Secondary is AccentBright, not the darker secondary the theme uses. Here the
     * capitalised getter is the one renamed.
     */
    @get:JvmName("secondaryUpper") val Secondary = AccentBright

    // Texts
    val TextPrimary = Color(0xFFFFFFFF)
    @get:JvmName("textPrimaryLower") val textPrimary = TextPrimary
    val textColor = TextPrimary
    val titleColor = TextPrimary
    val inputTextColor = TextPrimary
    val InputText = TextPrimary
    val onSurface = TextPrimary
    val overlayForeground = TextPrimary
    val sectionTitle = TextPrimary
    val TextSecondary = Color(0xFFB8B0D0)
    @get:JvmName("textSecondaryLower") val textSecondary = TextSecondary
    val bodyColor = TextSecondary
    val labelColor = TextSecondary
    val secondaryTextColor = TextSecondary
    val onSurfaceVariant = TextSecondary
    val TextMuted = Color(0xFF7A7194)
    val Muted = TextMuted
    @get:JvmName("mutedLower") val muted = TextMuted
    val Hint = TextMuted
    val PlaceholderText = TextMuted
    val IconMuted = TextMuted
    val upcomingLabel = TextMuted
    val TextDisabled = Color(0xFF5A5270)

    // Read as packed Color longs by lowered code (Java static fields)
    @JvmField val buttonTextColor: Long = TextPrimary.value.toLong()
    @JvmField val alertTitle: Long = TextPrimary.value.toLong()
    @JvmField val titleText: Long = TextPrimary.value.toLong()

    // Lines
    val Border = Color(0x33FFFFFF)
    val Outline = Border
    @get:JvmName("outlineLower") val outline = Border
    val outlineColor = Border
    val borderColor = Border
    /**
     * Holds the same value as Border but is declared separately, so it can change on its own.
     */
    val progressTrack = Color(0x33FFFFFF)

    // States
    val Error = Color(0xFFFF6B6B)
    val ErrorColor = Error
    val Success = Color(0xFF4ADE80)

    /** The app theme: MaterialTheme (dark) around the content. */
    @Suppress("UNCHECKED_CAST")
    fun theme(content: Any, composer: Composer, changed: Int) = composer.callComposable {
        // Roles not passed keep darkColorScheme's defaults. content must be a @Composable () ->
        // Unit, or the cast throws ClassCastException.
        MaterialTheme(
            colorScheme = darkColorScheme(
                primary = Primary,
                secondary = secondary,
                background = Background,
                surface = Surface,
                surfaceVariant = surfaceVariant,
                primaryContainer = primaryContainer,
                onPrimary = TextPrimary,
                onBackground = TextPrimary,
                onSurface = TextPrimary,
                onSurfaceVariant = TextSecondary,
                outline = Border,
                error = Error,
            ),
            content = content as @Composable () -> Unit,
        )
    }
}
