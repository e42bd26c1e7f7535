package app.iptv.conn

/** The portal's discovery calls under the name their callers use. */
internal object DohResolver {
    suspend fun resolveDomains(): List<String> = resolveDohServers() ?: emptyList()

    suspend fun resolveApiServer(): String? = findHeartbeatServer()
}
