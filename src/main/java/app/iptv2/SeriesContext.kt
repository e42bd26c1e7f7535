package app.iptv2

import com.welnozo.player.data.models.Episode

/**
 * currentIndex points into episodes; nothing here checks it is in range.
 */
data class SeriesContext(
    val seriesName: String,
    val seriesCover: String,
    val episodes: List<Episode>,
    val currentIndex: Int
)
