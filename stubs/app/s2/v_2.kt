// Stand-in for the R8 name s2.v_2: app.iptv2.IptvViewModel under an R8 name (names.md).
package s2

typealias v_2 = app.iptv2.IptvViewModel
