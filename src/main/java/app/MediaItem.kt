package app

// The media item LazyListBuilder lists (id and title): media3's MediaItem
typealias MediaItem = androidx.media3.common.MediaItem
