/*
 * Immutable category record that defaults to empty id and name with LIVE type.
 */
package com.welnozo.player.data.models

data class Category(
    val id: String = "",
    val name: String = "",
    val type: ContentType = ContentType.LIVE
)
