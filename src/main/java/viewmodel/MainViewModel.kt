package viewmodel

/** The player pieces' name for the app's view model. */
typealias MainViewModel = app.iptv2.IptvViewModel
