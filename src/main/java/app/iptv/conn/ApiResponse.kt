/*
 * Pairs an optional JSON object with a status code and domain.
 */
package app.iptv.conn

import com.google.gson.JsonObject

data class ApiResponse(
    val data: JsonObject?,
    val status: Int,
    val domain: String
)
