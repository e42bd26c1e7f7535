/*
 * Subclassing TypeToken keeps List<WatchHistoryItem> at runtime, so Gson can parse the stored
 * watch-history JSON.
 */
package app.cache

import com.google.gson.reflect.TypeToken
import com.welnozo.player.data.models.WatchHistoryItem

class WatchHistoryListType : TypeToken<List<WatchHistoryItem>>()
