package app.data

import android.content.Context

/**
 * The settings screen builds one of these and drops it. The name stands for the preference store,
 * but a second app.cache.ConfigStore would wipe every preference (its stale-key filter is a
 * hidden string), so this class holds nothing.
 */
class IptvPreferences(@Suppress("UNUSED_PARAMETER") context: Context)
