/*
 * A listed track: its flat index, display name, language, and group and in-group position.
 */
package app.stream

data class TrackInfo(
    val index: Int,
    @JvmField val name: String,
    val language: String,
    val groupIndex: Int,
    val trackIndex: Int
)
