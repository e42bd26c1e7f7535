/*
 * Bundles four player callbacks into one function, with kind picking the behaviour. Kind 0 sets
 * the status message. Kind 1 moves playback to the VLC engine. Kind 2 asks whether a URL's host
 * key was stored as needing VLC. Any other kind maps a StreamType to a section name. Kinds 1 and 2
 * share the iptv_vlc_content string set in preferences: kind 1 writes to it and kind 2 reads it,
 * and both act only when the configured engine is auto.
 */
package app.ui.home

import app.config.ConfigStore
import app.iptv.StreamType
import app.iptv2.IptvViewModel
import app.stream.PlaybackController
import app.stream.VlcPlayerEngine
import kotlin.jvm.functions.Function1

class PlayerCallbacks(
    private val viewModel: IptvViewModel,
    private val kind: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                viewModel.setStatusMessage(value as String)
                return Unit
            }
            1 -> {
                val reason = value as String
                val storage = viewModel.storage
                // Falls back only in auto mode, so an engine the user picked explicitly is left as
                // it is.
                if (storage.getPlayerEngine() != "auto") {
                    return Unit
                }
                val playerFlow = viewModel.playerFlow
                // Already on VLC, so there is nothing to switch to.
                if (playerFlow.value is VlcPlayerEngine) {
                    return Unit
                }
                // Any engine that is not VLC is assumed to be a PlaybackController.
                val handoff = (playerFlow.value as PlaybackController).getPlaybackHandoff()
                // A null handoff still switches engines, but nothing is remembered.
                if (handoff != null) {
                    // Remember this content so later plays go straight to VLC
                    val hostKey = ConfigStore.hostKey(handoff.url)
                    val prefs = storage.prefs
                    val storedSet = prefs.getStringSet("iptv_vlc_content", emptySet()) ?: emptySet()
                    if (!storedSet.contains(hostKey)) {
                        // The copy is needed because Android forbids changing the set returned by
                        // getStringSet.
                        val newSet = LinkedHashSet(storedSet)
                        newSet.add(hostKey)
                        // The set is capped at 200 keys, keeping the last 200 in the copy's order,
                        // where the new key sits last. With 201 keys, the first one is dropped.
                        val limitedSet = if (newSet.size > 200) {
                            LinkedHashSet(newSet.toList().takeLast(200))
                        } else {
                            newSet
                        }
                        prefs.edit().putStringSet("iptv_vlc_content", limitedSet).apply()
                    }
                }
                viewModel.setStatusMessage("$reason. Trocando para o motor VLC...")
                viewModel.switchPlayerEngine("vlc", handoff)
                return Unit
            }
            2 -> {
                val url = value as String
                if (!viewModel.storage.getPlayerEngine().equals("auto")) {
                    // Any explicit engine reports false, whatever was stored.
                    return false
                }
                val storedSet = viewModel.storage.prefs.getStringSet("iptv_vlc_content", emptySet()) ?: emptySet()
                val key = ConfigStore.hostKey(url)
                return storedSet.contains(key)
            }
            else -> {
                // The when is exhaustive over the three StreamType values.
                val streamType = value as StreamType
                val section = when (streamType) {
                    StreamType.LIVE -> "canais"
                    StreamType.VOD -> "filmes"
                    StreamType.SERIES -> "series"
                }
                return section
            }
        }
    }
}
