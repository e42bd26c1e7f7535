/*
 * Immutable channel record, where Channel() gives an unnamed LIVE HLS stream that is not a
 * favorite.
 */
package com.welnozo.player.data.models

/**
 * Duration defaults to -1 rather than 0, and a copy with isFavorite flipped never equals the
 * original.
 */
data class Channel(
    val id: String = "",
    val tvgId: String = "",
    val tvgName: String = "",
    val tvgLogo: String = "",
    val groupTitle: String = "",
    val name: String = "",
    val url: String = "",
    val duration: Int = -1,
    val userAgent: String = "",
    val referrer: String = "",
    val catchup: String = "",
    val catchupSource: String = "",
    val channelNumber: String = "",
    val streamFormat: StreamFormat = StreamFormat.HLS,
    val contentType: ContentType = ContentType.LIVE,
    val isFavorite: Boolean = false
)
