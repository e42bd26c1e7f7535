package tasks

import android.app.Activity
import android.webkit.CookieManager
import android.webkit.WebView
import app.iptv.conn.WebViewHolder

/**
 * Posted by MainActivity when WebViewHolder is not ready: creates the one shared WebView (JavaScript
 * on, cookies accepted) that the portal fetches run in, then marks the holder ready.
 */
class ActivityTask(@Suppress("UNUSED_PARAMETER") kind: Int, private val activity: Activity) : Runnable {
    override fun run() {
        if (WebViewHolder.ready) return
        val webView = WebView(activity.applicationContext)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        CookieManager.getInstance().setAcceptCookie(true)
        WebViewHolder.webView = webView
        WebViewHolder.ready = true
    }
}
