/*
 * Fills in default User-Agent and Accept headers on each request through the client, then logs up
 * to 500 characters of any non-200 response body.
 */
package app.iptv.conn

import okhttp3.Interceptor
import okhttp3.Response

class HeaderLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Defaults only: a User-Agent or Accept the request sets itself (browser, stream headers) stays
        val request = chain.request().newBuilder()
            .header("User-Agent", chain.request().header("User-Agent") ?: "IPTV Player Android/1.0")
            .header("Accept", chain.request().header("Accept") ?: "application/json, text/plain, */*")
            .build()
        val response = chain.proceed(request)
        if (response.code != 200) {
            // peekBody copies at most 2048 bytes without consuming the body, so the caller can
            // still read the full response.
            val body = response.peekBody(2048).string()
            android.util.Log.e("IPTV_HTTP", "Response ${response.code} body: ${body.take(500)}")
        }
        return response
    }
}
