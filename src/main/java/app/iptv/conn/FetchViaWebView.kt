/*
 * Fetches a URL through the shared WebView. When useFallback is off, it loads the URL as a page on
 * the main thread via loadUrlWithWebView. Otherwise it injects an XHR script that stores the
 * status and body, or an error, in window._iptv_xhr_result. XhrResultCallback receives both the
 * WebView and the continuation.
 */
package app.iptv.conn

import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun fetchViaWebView(url: String): Any? {
    if (!WebViewHolder.useFallback) return withContext(Dispatchers.Main) {
        loadUrlWithWebView(url)
    }
    return suspendCancellableCoroutine { cont ->
        val localWebView = WebViewHolder.webView
        if (localWebView == null) {
            cont.resume(ApiResult(0, "", "WebView not initialized", false))
            return@suspendCancellableCoroutine
        }
        // The URL's backslashes and single quotes are escaped so it fits inside the single-quoted
        // JS literal; for example, a'b becomes a\'b. The result slot is reset before send so an
        // earlier call's value is not picked up.
        val js = """
                (function() {
                    var xhr = new XMLHttpRequest();
                    xhr.open('GET', '${url.replace("\\", "\\\\").replace("'", "\\'")}', true);
                    xhr.timeout = 60000;
                    xhr.withCredentials = true;
                    xhr.onload = function() {
                        window._iptv_xhr_result = JSON.stringify({s: xhr.status, b: xhr.responseText});
                    };
                    xhr.onerror = function() {
                        window._iptv_xhr_result = JSON.stringify({s: 0, e: 'Network error'});
                    };
                    xhr.ontimeout = function() {
                        window._iptv_xhr_result = JSON.stringify({s: 0, e: 'Timeout'});
                    };
                    window._iptv_xhr_result = null;
                    xhr.send();
                })();
            """.trimIndent()
        // The injected function returns at once, before the XHR completes, so the callback is
        // handed the WebView as well as the continuation.
        localWebView.evaluateJavascript(js, XhrResultCallback(localWebView, cont))
    }
}
