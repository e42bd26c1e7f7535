package viewmodel

typealias MainViewModel = app.iptv2.IptvViewModel
