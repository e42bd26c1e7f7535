package app.iptv.conn

/**
 * The DNS-over-HTTPS resolvers the DNS mode can pick. The system property iptv.doh.url, when set,
 * replaces every endpoint (tests and local runs point it at the stand-in resolver).
 */
enum class DnsProvider(private val defaultUrl: String) {
    CLOUDFLARE("https://1.1.1.1/dns-query"),
    GOOGLE("https://8.8.8.8/dns-query"),
    OPENDNS("https://208.67.222.222/dns-query");

    val url: String get() = System.getProperty("iptv.doh.url") ?: defaultUrl
}
