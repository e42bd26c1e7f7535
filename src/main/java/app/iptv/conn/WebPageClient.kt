/*
 * Drives the page load started by loadUrlWithWebView. After each finished page, it reads the body
 * text and hands it to ResultCallback. The shared resultFetched flag stops all work once a result
 * or the timeout has been delivered.
 */
package app.iptv.conn

import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class WebPageClient(
    val resultFetched: Ref.BooleanRef,
    val pageCount: Ref.IntRef,
    val continuation: CancellableContinuation<Any?>,
    val startTime: Long
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Later page loads, such as redirects, are ignored once a result exists.
        if (resultFetched.element) return

        // The count is used here only for the log line.
        pageCount.element++
        android.util.Log.d("IPTV", "WebView onPageFinished #${pageCount.element}: $url")

        // The script yields an empty string when the page has no body; a null view evaluates
        // nothing.
        view?.evaluateJavascript(
            "(function(){ return document.body ? document.body.innerText : ''; })()",
            ResultCallback(resultFetched, continuation, startTime)
        )
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // Errors are only logged and never resume the call, which waits for a later page or the
        // 60-second timeout.
        if (resultFetched.element) return
        android.util.Log.e("IPTV", "WebView error: $errorCode $description for $failingUrl")
    }
}
