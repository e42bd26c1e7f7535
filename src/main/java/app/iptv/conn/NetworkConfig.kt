/*
 * Holds the process-wide HTTP setup: a main client with logging, default headers and long
 * timeouts, and a bare fallback client with 10-second timeouts. Both are built with the Dns chosen
 * by the current mode. setDnsMode rebuilds both clients together.
 */
package app.iptv.conn

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object NetworkConfig {
    var baseUrl: String = "http://localhost/"
    var apiService: ApiService? = null
    /**
     * Changed only through setDnsMode, so the mode always matches the clients' Dns.
     */
    var dnsMode = "system"
        private set

    @JvmField
    @Volatile
    var client: OkHttpClient = buildClient(Dns.SYSTEM)

    @Volatile
    var fallbackClient: OkHttpClient = buildFallbackClient(Dns.SYSTEM)

    /**
     * A Lazy, so callers reach the map through cache.value.
     */
    val cache = lazy { ConcurrentHashMap<String, Any>() }

    fun setDnsMode(mode: String) {
        // Repeating the current mode keeps the existing clients and their connections.
        if (mode == dnsMode) return
        dnsMode = mode
        DohDns.cache.clear()
        client = buildClient(dnsForMode(mode))
        fallbackClient = buildFallbackClient(dnsForMode(mode))
        // apiService is cleared along with the clients; code that uses it has to create it again.
        apiService = null
        android.util.Log.d("IPTV_HTTP", "DNS mode set to '$mode'")
    }

    fun buildClient(dns: Dns): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor { message ->
            android.util.Log.d("IPTV_HTTP", message)
        }.apply {
            // BASIC logs only the request line and the response code, size and time, not headers
            // or bodies.
            level = HttpLoggingInterceptor.Level.BASIC
        }
        return OkHttpClient.Builder()
            .dns(dns)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(HeaderLoggingInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .build()
    }

    /**
     * Has no interceptors, so its requests get no default headers and no logging.
     */
    fun buildFallbackClient(dns: Dns): OkHttpClient {
        return OkHttpClient.Builder()
            .dns(dns)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .followRedirects(true)
            .followSslRedirects(true)
            .build()
    }

    /**
     * Any other string, such as "system" or a misspelt mode, uses system DNS.
     */
    fun dnsForMode(mode: String): Dns = when (mode) {
        "cloudflare" -> DohDns(DnsProvider.CLOUDFLARE)
        "google" -> DohDns(DnsProvider.GOOGLE)
        "opendns" -> DohDns(DnsProvider.OPENDNS)
        else -> Dns.SYSTEM
    }
}
