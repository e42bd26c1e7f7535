/*
 * Gson type token carrying the generic type List<Category>.
 */
package app.iptv

import com.google.gson.reflect.TypeToken
import com.welnozo.player.data.models.Category

class LiveCategoryListType : TypeToken<List<Category>>()
