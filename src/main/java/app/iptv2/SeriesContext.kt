/*
 * Holds a series' episode list and the index of the selected episode, which Java callers change
 * through the static copy.
 */
package app.iptv2

import com.welnozo.player.data.models.Episode

data class SeriesContext(
    @JvmField val seriesName: String,
    val seriesCover: String,
    @JvmField val episodes: List<Episode>,
    @JvmField val currentIndex: Int
) {
    companion object {
        // The Java pieces' form of copy(currentIndex = index)
        @JvmStatic fun copy(context: SeriesContext, index: Int) = context.copy(currentIndex = index)
    }
}
