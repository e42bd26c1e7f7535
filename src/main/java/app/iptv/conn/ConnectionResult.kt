package app.iptv.conn

/** The outcome of a page or API fetch through the WebView: HTTP status, body text, error text and success flag. */
data class ConnectionResult(val status: Int, val body: String, val error: String?, val ok: Boolean)

typealias ApiResult = ConnectionResult
