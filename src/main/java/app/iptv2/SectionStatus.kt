package app.iptv2

/** Where the load of one catalogue section stands; callers rely on this order. */
enum class SectionStatus { IDLE, QUEUED, LOADING, LOADED, ERROR }
