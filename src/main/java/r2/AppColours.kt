package r2

/**
 * The app's colours under the R8 name the live-TV screen reads (packed Color bits): a_2 background,
 * e accent, m panel.
 */
object a {
    @JvmField val a_2: Long = ColorTokens.Background.value.toLong()
    @JvmField val e: Long = ColorTokens.Accent.value.toLong()
    @JvmField val m: Long = ColorTokens.Surface.value.toLong()
}
