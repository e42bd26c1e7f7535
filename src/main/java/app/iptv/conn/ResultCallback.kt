package app.iptv.conn

import android.webkit.ValueCallback
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * Receives the text of a page the WebView finished loading. A browser-check page is not the answer:
 * the next page it leads to is awaited (the timeout in loadUrlWithWebView ends the wait). Any other
 * page ends the load with its text.
 */
class ResultCallback(
    private val resultFetched: Ref.BooleanRef,
    private val continuation: CancellableContinuation<Any?>,
    private val startTime: Long
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        if (resultFetched.element) return
        val text = WebViewHolder.unquote(value)
        if ("Just a moment" in text || "Checking your browser" in text) {
            android.util.Log.d("IPTV", "WebView still on the browser check after ${System.currentTimeMillis() - startTime}ms")
            return
        }
        resultFetched.element = true
        continuation.resume(ApiResult(200, text, null, true))
    }
}
