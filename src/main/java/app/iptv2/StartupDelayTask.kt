/*
 * Refreshes ServerSelector's DNS domains and ignores any exception.
 */
package app.iptv2

import app.iptv.conn.ServerSelector

suspend fun startupDelayTask() {
    try { ServerSelector.refreshDnsDomains() } catch (e: Exception) {}
}
