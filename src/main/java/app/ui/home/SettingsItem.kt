package app.ui.home

/**
 * A data class, so two items are equal only when all four strings match.
 */
data class SettingsItem(
    val id: String,
    val label: String,
    val value: String,
    val type: String
) {
    // The names the settings screen reads the same fields by
    val key: String get() = id
    val title: String get() = label
    val description: String get() = value
}
