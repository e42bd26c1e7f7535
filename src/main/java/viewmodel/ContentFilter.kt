package viewmodel

import app.iptv2.AdultContentFilter

/** The adult filter under the name the series browser imports: isHidden = AdultContentFilter.isAdultContent. */
object ContentFilter {
    fun isHidden(groupTitle: String, title: String, adultIds: Set<String>, genre: String): Boolean =
        AdultContentFilter.isAdultContent(groupTitle, title, adultIds, genre)
}
