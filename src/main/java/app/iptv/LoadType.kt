package app.iptv

/** The three sections of the provider's catalogue, loaded one at a time. */
enum class LoadType { LIVE, VOD, SERIES }

typealias StreamType = LoadType
