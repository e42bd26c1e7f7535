package viewmodel

/** The player screen's name for the app's view model. */
typealias PlayerViewModel = app.iptv2.IptvViewModel
