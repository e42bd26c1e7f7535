/*
 * Groups a season's number and name with its episode list; without arguments it is season 1 with
 * no episodes.
 */
package com.welnozo.player.data.models

data class Season(
    val seasonNumber: Int = 1,
    val name: String = "",
    val episodes: List<Episode> = emptyList()
)
