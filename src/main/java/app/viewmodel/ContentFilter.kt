package app.viewmodel

import app.iptv2.AdultContentFilter

/** The adult filter under the name the movies screen calls: hidden = adult (group id or name, title, genre). */
object ContentFilter {
    fun isHidden(groupTitle: String, title: String, hiddenIds: Set<String>, genre: String): Boolean =
        AdultContentFilter.isAdultContent(groupTitle, title, hiddenIds, genre)
}
