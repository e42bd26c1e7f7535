/*
 * Gson type token carrying the generic type List<Series>.
 */
package app.iptv

import com.google.gson.reflect.TypeToken
import com.welnozo.player.data.models.Series

class SeriesListType : TypeToken<List<Series>>()
