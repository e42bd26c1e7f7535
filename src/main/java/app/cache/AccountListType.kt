/*
 * Subclassing TypeToken keeps List<Account> at runtime, so Gson can parse the stored accounts JSON
 * array.
 */
package app.cache

import com.google.gson.reflect.TypeToken
import com.welnozo.player.data.models.Account

class AccountListType : TypeToken<List<Account>>()
