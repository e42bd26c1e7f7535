/*
 * Holds one guide entry for a channel, and every field has a default.
 */
package com.welnozo.player.data.models

data class EpgProgram(
    val channelId: String = "",
    val title: String = "",
    val description: String = "",
    val start: Long = 0L,
    val stop: Long = 0L,
    val icon: String = ""
)
