/*
 * Handles one string input in one of two modes chosen by kind. Kind 0 saves and applies a DNS
 * mode, then reports it. Any other kind updates the query and filters the catalog's live channels,
 * movies and series by name.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import app.iptv.conn.NetworkConfig
import app.iptv2.IptvViewModel

internal class DnsAndSearchHandler(
    private val viewModel: IptvViewModel,
    private val queryState: MutableState<String>,
    private val resultsState: MutableState<Any?>,
    private val kind: Int
) : Function1<String, Unit> {
    override fun invoke(newQuery: String) {
        if (this.kind == 0) {
            // The mode is saved under iptv_dns_mode before NetworkConfig applies it; apply()
            // writes it in the background.
            viewModel.storage.prefs.edit().putString("iptv_dns_mode", newQuery).apply()
            NetworkConfig.setDnsMode(newQuery)
            queryState.value = newQuery
            // In this mode resultsState is given a Boolean false, not search results.
            resultsState.value = false
            // Only the three known modes get their own label, and any other string reads as the
            // system default.
            viewModel.setStatusMessage("DNS alterado para " + (
                when (newQuery) {
                    "opendns" -> "OpenDNS (208.67.222.222)"
                    "google" -> "Google (8.8.8.8)"
                    "cloudflare" -> "Cloudflare (1.1.1.1)"
                    else -> "Sistema (padrao)"
                }
            ))
        } else {
            queryState.value = newQuery
            // Queries shorter than two characters set the results to null: "a" gives null, while
            // "ab" runs the search.
            if (!(newQuery.length >= 2)) {
                resultsState.value = null
            } else {
                val catalog = viewModel.catalog
                val query = newQuery.lowercase()
                // Matching is a case-insensitive substring test on name, so "News" matches "BBC
                // news 24".
                val liveResults = catalog.liveChannels.filter { channel ->
                    channel.name.lowercase().contains(query)
                }
                val query2 = newQuery.lowercase()
                val movieResults = catalog.movies.filter { movie ->
                    movie.name.lowercase().contains(query2)
                }
                val query3 = newQuery.lowercase()
                val seriesResults = catalog.series.filter { series ->
                    series.name.lowercase().contains(query3)
                }
                // The order is live, movies, series. An empty list means that group had no match,
                // unlike null, which means no search ran.
                resultsState.value = Triple(liveResults, movieResults, seriesResults)
            }
        }
    }
}
