/*
 * Resolves host names for OkHttp through the provider's DNS-over-HTTPS endpoint, private addresses
 * included. Answers go into one map that every instance shares, whichever provider produced them.
 */
package app.iptv.conn

import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps

/** Resolves every host name through the provider's DNS-over-HTTPS endpoint, answers cached. */
class DohDns(provider: DnsProvider) : Dns {
    private val resolver = DnsOverHttps.Builder()
        .client(OkHttpClient())
        .url(provider.url.toHttpUrl())
        .resolvePrivateAddresses(true)
        .build()

    /**
     * A failed lookup throws before getOrPut stores anything, so the next call for that host asks
     * again.
     */
    override fun lookup(hostname: String): List<InetAddress> =
        cache.getOrPut(hostname) { resolver.lookup(hostname) }

    companion object {
        val cache = ConcurrentHashMap<String, List<InetAddress>>()
    }
}
