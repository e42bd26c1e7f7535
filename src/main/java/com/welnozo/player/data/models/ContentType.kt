/*
 * Lists three content kinds; a WatchHistoryItem defaults to MOVIE.
 */
package com.welnozo.player.data.models

enum class ContentType { LIVE, MOVIE, SERIES }
