package app.iptv.conn

/** The view model's name for the portal client. */
internal typealias PortalApi = ServerSelector
