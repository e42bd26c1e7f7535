package app.iptv2

/** The adult filter under the name the home screen imports. */
typealias ContentFilter = AdultContentFilter
