/*
 * Holds one episode of a series, and every field has a default.
 */
package com.welnozo.player.data.models

/**
 * Season and episode numbers default to 1, not 0.
 */
data class Episode(
    val id: String = "",
    val episodeNumber: Int = 1,
    val seasonNumber: Int = 1,
    val name: String = "",
    val url: String = "",
    val logo: String = "",
    val plot: String = "",
    val duration: String = "",
    val containerExtension: String = "",
    val seriesName: String = ""
)
