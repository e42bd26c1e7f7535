package app.iptv2

/** A provider account's login, as the splash reads it from the view model. */
class Credentials(val serverUrl: String, val username: String, val password: String)
