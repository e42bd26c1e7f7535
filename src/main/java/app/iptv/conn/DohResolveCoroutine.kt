/*
 * Discovers server base URLs from DNS TXT records. For each resolver and each default host, it
 * sends a DNS-over-HTTPS JSON query through the shared client and takes the first TXT answer that
 * contains a dot. It splits that answer on commas into https URLs and returns the first non-empty
 * list. It returns an empty list, never null, when nothing usable is found.
 */
package app.iptv.conn

import com.google.gson.JsonParser
import okhttp3.Request

suspend fun resolveDohServers(): List<String>? {
    for (resolver in ServerSelector.dnsResolvers) {
        ServerSelector.defaultHosts.forEach { hostname ->
            val result = run {
                try {
                    val answer = "${resolver.url}?name=$hostname&type=TXT"
                    val request = Request.Builder().url(answer).apply {
                        resolver.header?.let { header("Accept", it)  }
                    }.build()
                    val response = NetworkConfig.client.newCall(request).execute()
                    when (response.code) {
                        200 -> {
                            response.body?.string()?.let { body ->
                                val json = JsonParser.parseString(body).asJsonObject
                                json.get("Answer")?.asJsonArray?.forEach { element ->
                                    val answerObj = element.asJsonObject
                                    val data = answerObj.get("data")?.asString ?: return@forEach
                                    // TXT data in these JSON answers arrives wrapped in double
                                    // quotes, so they are stripped before checking.
                                    val cleaned = data.trim('"')
                                    if (cleaned.isNotEmpty() && cleaned.contains('.')) {
                                        // Leaves the whole run block with this answer, so later
                                        // answers for the same host are never read.
                                        return@run cleaned
                                    }
                                }
                                null
                            }
                        }
                        else -> { response.close(); null }
                    }
                } catch (e: Exception) {
                    // Any failure, such as a network error, a non-JSON body or a field of the
                    // wrong type, counts as no answer, and the next host is tried.
                    null
                }
            }
            if (result != null) {
                val filtered = result.split(",")
                    .map { it.trim() }
                    .map { if (!it.startsWith("https://")) "https://$it" else it }
                    .filter { it.length > 10 }
                if (filtered.isNotEmpty()) return filtered
            }
        }
    }
    return emptyList()
}
