/*
 * Lets app.model code name app.iptv.LoadType as ContentType; both denote one type.
 */
package app.model

typealias ContentType = app.iptv.LoadType
