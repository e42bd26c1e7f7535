/*
 * Loads a URL as a page in the shared WebView. WebPageClient resumes the call with the page's
 * text. A 60-second main-thread timer resumes with a Timeout result unless a result was already
 * delivered.
 */
package app.iptv.conn

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun loadUrlWithWebView(url: String): Any? = suspendCancellableCoroutine { cont ->
    val localWebView = WebViewHolder.webView
    if (localWebView == null) {
        cont.resume(ApiResult(0, "", "WebView not initialized", false))
        return@suspendCancellableCoroutine
    }

    // Shared by the client's callbacks and the timer, so whichever sets it first is the only one
    // that resumes.
    val resultFetched = Ref.BooleanRef()
    val pageCount = Ref.IntRef()
    val startTime = System.currentTimeMillis()

    // Replaces any client set by an earlier load.
    localWebView.webViewClient = WebPageClient(resultFetched, pageCount, cont, startTime)

    // Give up if no page result has been delivered within a minute
    WebViewHolder.mainHandler.postDelayed({
        if (!resultFetched.element) {
            resultFetched.element = true
            cont.resume(ApiResult(0, "", "Timeout", false))
        }
    }, 60_000)

    android.util.Log.d("IPTV", "WebView loading: $url")
    localWebView.loadUrl(url)
}
