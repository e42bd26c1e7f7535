/*
 * Exposes a fixed set of app.theme.ColorTokens colours as Java-readable Long fields. Each field is
 * computed once, when the object is first loaded, by taking the Compose Color's packed value and
 * converting it with toLong.
 */
package theme

/**
 * The app's colours (app.theme.ColorTokens) for the Java lowered code that imports theme.ColorTokens:
 * Java reads static `long` fields holding the packed Color bits.
 */
object ColorTokens {
    /**
     * Color.value is a ULong, and toLong keeps the same 64 bits, so a colour whose top bit is set
     * reads as a negative Long.
     */
    @JvmField val titleColor: Long = app.theme.ColorTokens.titleColor.value.toLong()
    @JvmField val labelColor: Long = app.theme.ColorTokens.labelColor.value.toLong()
    @JvmField val bodyColor: Long = app.theme.ColorTokens.bodyColor.value.toLong()
    @JvmField val textColor: Long = app.theme.ColorTokens.textColor.value.toLong()
    /**
     * From here on, field names differ from the source token names (accent from Accent, muted from
     * TextMuted, surface from Surface), so a search by one name misses the other.
     */
    @JvmField val accent: Long = app.theme.ColorTokens.Accent.value.toLong()
    @JvmField val highlight: Long = app.theme.ColorTokens.Highlight.value.toLong()
    @JvmField val textSecondary: Long = app.theme.ColorTokens.TextSecondary.value.toLong()
    @JvmField val muted: Long = app.theme.ColorTokens.TextMuted.value.toLong()
    @JvmField val upcomingLabel: Long = app.theme.ColorTokens.upcomingLabel.value.toLong()
    @JvmField val primary: Long = app.theme.ColorTokens.Primary.value.toLong()
    @JvmField val textPrimary: Long = app.theme.ColorTokens.TextPrimary.value.toLong()
    @JvmField val textAccent: Long = app.theme.ColorTokens.textAccent.value.toLong()
    @JvmField val focused: Long = app.theme.ColorTokens.focused.value.toLong()
    @JvmField val onSurface: Long = app.theme.ColorTokens.onSurface.value.toLong()
    @JvmField val secondary: Long = app.theme.ColorTokens.secondary.value.toLong()
    @JvmField val surface: Long = app.theme.ColorTokens.Surface.value.toLong()
}
