/*
 * Immutable guide channel holding its programs, with an empty program list by default.
 */
package com.welnozo.player.data.models

data class EpgChannel(
    val id: String = "",
    val displayName: String = "",
    val icon: String = "",
    val programs: List<EpgProgram> = emptyList()
)
