package app.iptv2

/**
 * currentIndex points into episodes; nothing here checks it is in range.
 */
data class SeriesContext(
    val seriesName: String,
    val seriesCover: String,
    val episodes: List<Any>,
    val currentIndex: Int
)
