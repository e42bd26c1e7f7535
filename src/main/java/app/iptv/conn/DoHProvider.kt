/*
 * Holds a resolver URL and an optional header value, which may be null.
 */
package app.iptv.conn

data class DoHProvider(val url: String, val header: String?)
