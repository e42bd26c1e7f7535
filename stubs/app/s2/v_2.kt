// Stand-in for the R8 name s2.v_2 (names.md): the app's view model, app.iptv2.IptvViewModel.
package s2

typealias v_2 = app.iptv2.IptvViewModel
