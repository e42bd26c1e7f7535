/*
 * Subclassing TypeToken keeps List<String> at runtime, so Gson can parse the stored recent-items
 * JSON.
 */
package app.cache

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>()
