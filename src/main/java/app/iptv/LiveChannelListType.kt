/*
 * Gson type token carrying the generic type List<Channel>.
 */
package app.iptv

import com.google.gson.reflect.TypeToken
import com.welnozo.player.data.models.Channel

class LiveChannelListType : TypeToken<List<Channel>>()
