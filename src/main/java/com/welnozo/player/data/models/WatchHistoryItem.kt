package com.welnozo.player.data.models

/**
 * One entry of the watch history: position and duration in milliseconds. Every property has a
 * default, so entries read back from stored JSON never hold nulls where a default exists.
 */
data class WatchHistoryItem(
    val id: String? = null,
    val name: String = "",
    val url: String = "",
    val position: Long = 0L,
    val duration: Long = 0L,
    val contentType: ContentType = ContentType.MOVIE,
    val contentId: String? = null,
    val logo: String = ""
)
