package app.iptv.conn

import android.os.Handler
import android.os.Looper
import android.webkit.WebView

object WebViewHolder {

    var webView: WebView? = null
    var ready = false
    var useFallback = false

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Turns a JSON string literal from evaluateJavascript back into plain text; null gives an
     * empty string. Example: "\"a\\nb\"" becomes a, a newline, then b.
     */
    fun unquote(value: String?): String {
        if (value == null) return ""
        var trimmed = value.trim()
        if (trimmed.startsWith("\"") && trimmed.endsWith("\"")) {
            trimmed = trimmed.substring(1, trimmed.length - 1)
        }
        // An escaped backslash is held aside until the other escapes are read, so "\\n" stays a
        // backslash and an n.
        trimmed = trimmed.replace("\\\\", "\u0000")
            .replace("\\\"", "\"")
            .replace("\\/", "/")
            .replace("\\n", "\n")
            .replace("\\t", "\t")
            .replace("\\u003C", "<")
            .replace("\\u003E", ">")
            .replace("\\u0026", "&")
            .replace("\u0000", "\\")
        return trimmed
    }
}
