package com.welnozo.player.data.models

/** All properties have defaults; a series may hold no seasons until its info is loaded. */
data class Series(
    val id: String = "",
    val name: String = "",
    val cover: String = "",
    val backdrop: String = "",
    val plot: String = "",
    val genre: String = "",
    val rating: String = "",
    val year: String = "",
    val groupTitle: String = "",
    val added: Long = 0L,
    val seasons: List<Season> = emptyList()
)
