/*
 * Gson type token carrying the generic type List<Movie>.
 */
package app.iptv

import com.google.gson.reflect.TypeToken
import com.welnozo.player.data.models.Movie

class MovieListType : TypeToken<List<Movie>>()
