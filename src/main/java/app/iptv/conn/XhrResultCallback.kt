package app.iptv.conn

import android.webkit.ValueCallback
import android.webkit.WebView
import com.google.gson.JsonParser
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Waits for the page's XMLHttpRequest started by fetchViaWebView: polls window._iptv_xhr_result
 * until the request has stored {s, b, e}, then resumes with it as an ApiResult.
 */
class XhrResultCallback(
    private val webView: WebView,
    private val continuation: CancellableContinuation<Any?>
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        webView.evaluateJavascript("window._iptv_xhr_result") { stored ->
            val text = WebViewHolder.unquote(stored)
            if (text.isEmpty() || text == "null") {
                if (continuation.isActive) WebViewHolder.mainHandler.postDelayed({ onReceiveValue(null) }, 250)
                return@evaluateJavascript
            }
            val result = JsonParser.parseString(text).asJsonObject
            val status = result.get("s")?.asInt ?: 0
            if (continuation.isActive) {
                continuation.resume(ApiResult(status, result.get("b")?.asString ?: "", result.get("e")?.asString, status in 200..299))
            }
        }
    }
}
