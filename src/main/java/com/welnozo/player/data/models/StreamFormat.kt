package com.welnozo.player.data.models

/** How a stream is fetched: HLS and DASH manifests, raw MPEG-TS, or any other progressive file. */
enum class StreamFormat {
    HLS, DASH, TS, PROGRESSIVE;

    companion object {
        /** Guesses the format from the URL's extension, ignoring the query string. */
        fun fromUrl(url: String): StreamFormat {
            val path = url.substringBefore('?').lowercase()
            return when {
                path.endsWith(".m3u8") -> HLS
                path.endsWith(".mpd") -> DASH
                path.endsWith(".ts") -> TS
                else -> PROGRESSIVE
            }
        }

        /**
         * Applies the live transport preference (iptv_live_format: auto, m3u8 or ts) to a live URL:
         * ".../live/..." ending in .m3u8 or .ts gets the preferred extension, query kept. Other
         * URLs and the auto preference leave it as it is.
         */
        fun applyLivePreference(url: String, preference: String): String {
            if ("/live/" !in url || preference == "auto") return url
            val base = url.substringBefore('?')
            val query = url.substring(base.length)
            val stem = when {
                base.endsWith(".m3u8", ignoreCase = true) -> base.dropLast(5)
                base.endsWith(".ts", ignoreCase = true) -> base.dropLast(3)
                else -> return url
            }
            return when (preference) {
                "m3u8" -> "$stem.m3u8$query"
                "ts" -> "$stem.ts$query"
                else -> url
            }
        }
    }
}
