/*
 * Holds one movie's details as an immutable value; every field has a default, so any subset can be
 * supplied and the rest stay empty or zero.
 */
package com.welnozo.player.data.models

/**
 * As a data class, equality and hashCode compare all seventeen fields.
 */
data class Movie(
    val id: String = "",
    val name: String = "",
    val streamUrl: String = "",
    val logo: String = "",
    val backdrop: String = "",
    val groupTitle: String = "",
    val plot: String = "",
    val cast: String = "",
    val director: String = "",
    val genre: String = "",
    val duration: String = "",
    val rating: String = "",
    val year: String = "",
    val containerExtension: String = "",
    val userAgent: String = "",
    val referrer: String = "",
    val added: Long = 0L
)
