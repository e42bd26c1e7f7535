package app.iptv.conn

import android.content.SharedPreferences
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

/**
 * Holds the server list, the last working domain and a failure log, all kept in prefs. Without
 * prefs nothing is cached or recorded.
 */
internal object ServerSelector {

    var prefs: SharedPreferences? = null

    // The system property iptv.portal.url (comma-separated) replaces the built-in portal hosts.
    val defaultUrls get() = System.getProperty("iptv.portal.url")?.split(",") ?: listOf("https://server-a.example", "https://server-b.example")

    val defaultHosts = listOf(
        "api.server-b.example",
        "api.server-a.example"
    )

    var activeDomains: MutableList<String> = defaultUrls.toMutableList()

    // The system property iptv.doh.url replaces the public DNS-over-HTTPS resolvers.
    val dnsResolvers get() = System.getProperty("iptv.doh.url")?.let { listOf(DoHProvider(it, "application/dns-json")) } ?: listOf(
        DoHProvider("https://cloudflare-dns.com/dns-query", "application/dns-json"),
        DoHProvider("https://dns.google/resolve", null),
        DoHProvider("https://dns.quad9.net:5053/dns-query", "application/dns-json")
    )

    // The last domain that answered (if still fresh) goes first, the rest keep their order.
    fun orderedServers(): MutableList<String> {
        val ordered = activeDomains.toMutableList()
        // With no fresh cached domain, the list keeps the order set by refreshDnsDomains.
        val working = cachedWorkingDomain() ?: return ordered
        val reordered = mutableListOf(working)
        ordered.filter { it != working }.forEach { reordered.add(it) }
        return reordered
    }

    // Prepends "host=kind@epochSeconds" to the stored diagnostics list.
    fun recordFailure(server: String, error: Exception) {
        val p = prefs ?: return
        val host = server.removePrefix("https://").removePrefix("http://")
        val entry = "$host=${errorKind(error)}@${System.currentTimeMillis() / 1000}"
        val existing = p.getString("iptv_conn_diag", "") ?: ""
        val accum = listOf(entry) + if (existing.isEmpty()) emptyList() else existing.split(";")
        // The stored list is capped at 12 entries joined by ";".
        p.edit().putString("iptv_conn_diag", accum.take(12).joinToString(";")).apply()
    }

    fun saveWorkingDomain(domain: String) {
        prefs?.edit()?.putString("iptv_working_domain", domain)?.putLong("iptv_working_domain_ts", System.currentTimeMillis())?.apply()
    }

    private fun errorKind(e: Exception): String = when (e) {
        is UnknownHostException -> "dns"
        is SocketTimeoutException -> "timeout"
        is SSLHandshakeException -> "tls_handshake"
        is SSLException -> "tls"
        is ConnectException -> "conn_refused"
        is NoRouteToHostException -> "no_route"
        else -> e.javaClass.simpleName
    }

    // A working domain is trusted for one day.
    private fun cachedWorkingDomain(): String? {
        val p = prefs ?: return null
        val time = p.getLong("iptv_working_domain_ts", 0L)
        // A missing timestamp reads as 0, so it is always stale. Example: saved 25 h ago gives
        // 90,000,000 ms, which is over 86,400,000, so the cache is ignored.
        if (System.currentTimeMillis() - time > 86_400_000L) return null

        p.getString("iptv_working_domain", null)?.let {
            if (it.startsWith("https://")) return it
        }
        return null
    }

    private fun mergeWithDefaults(servers: List<String>): MutableList<String> {
        val result = servers.toMutableList()
        for (default in defaultUrls) {
            if (result.none { it == default }) result.add(default)
        }
        return result
    }

    // Each server gets two attempts, 1.5 s apart; stored failures are sent in X-Conn-Diag.
    suspend fun postWithFallback(
        path: String,
        bodyStr: String,
        headersMap: Map<String, String>
    ): ApiResponse = withContext(Dispatchers.IO) {
        // Read once before the loop, so failures recorded during this call are sent on the next
        // call.
        val diagHeader = (prefs?.getString("iptv_conn_diag", "") ?: "").ifEmpty { null }
        var loopErr: String? = null
        val servers = orderedServers()
        for (server in servers) {
            for (attempt in 1..2) {
                try {
                    val reqBuilder = Request.Builder()
                        .url("$server$path")
                        .post(bodyStr.toRequestBody("application/json".toMediaType()))

                    for ((key, value) in headersMap) {
                        reqBuilder.header(key, value)
                    }

                    if (diagHeader != null) {
                        reqBuilder.header("X-Conn-Diag", diagHeader)
                    }

                    val req = reqBuilder.build()
                    val res = NetworkConfig.client.newCall(req).execute()
                    // Any HTTP response, even 4xx or 5xx, counts as working. Only exceptions lead
                    // to a retry.
                    saveWorkingDomain(server)
                    if (diagHeader != null) {
                        // Removes the whole log, including entries added by earlier failed
                        // attempts in this call.
                        prefs?.edit()?.remove("iptv_conn_diag")?.apply()
                    }
                    val bodyStrRes = res.body?.string()
                    val jsonBody = if (bodyStrRes != null) {
                        // A missing, malformed or non-object body gives a null JSON, but the
                        // status code is still returned.
                        try { JsonParser.parseString(bodyStrRes).asJsonObject } catch (e: Exception) { null }
                    } else null
                    return@withContext ApiResponse(jsonBody, res.code, server)
                } catch (e: Exception) {
                    loopErr = errorKind(e)
                    recordFailure(server, e)
                    // There is no wait after the second attempt, so the next server is tried at
                    // once.
                    if (attempt < 2) delay(1500L)
                }
            }
        }

        // loopErr stays null only when the server list is empty.
        val finalErr = loopErr ?: "desconhecido"
        throw Exception("Todos os servidores indisponiveis ($finalErr)")
    }

    // Uses the DNS-resolved domain list cached for one hour, otherwise resolves it again.
    suspend fun refreshDnsDomains() {
        var cachedDomains: List<String>? = null
        
        prefs?.let { p ->
            val dnsTimestamp = p.getLong("iptv_dns_timestamp", 0L)
            // A missing timestamp reads as 0, so the cache is treated as expired.
            if (System.currentTimeMillis() - dnsTimestamp <= 3_600_000L) {
                p.getString("iptv_dns_domains", null)?.let {
                    cachedDomains = try {
                        // Empty segments are dropped. An empty result still counts as cached and
                        // yields just the defaults.
                        it.split("|").filter { s -> s.isNotEmpty() }
                    } catch (e: Exception) { null }
                }
            }
        }

        if (cachedDomains != null) {
            activeDomains = mergeWithDefaults(cachedDomains!!)
            return
        }

        val resolved = withContext(Dispatchers.IO) {
            DohResolver.resolveDomains()
        }
        
        // An empty result keeps the current list and writes no cache, so the next call resolves
        // again.
        if (resolved.isNotEmpty()) {
            activeDomains = mergeWithDefaults(resolved)
            prefs?.edit()?.putString("iptv_dns_domains", resolved.joinToString("|"))?.putLong("iptv_dns_timestamp", System.currentTimeMillis())?.apply()
        }
    }
}
