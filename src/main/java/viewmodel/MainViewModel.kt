package viewmodel

/** The view model under the name the series browser (and other screens) import. */
typealias MainViewModel = app.iptv2.IptvViewModel
