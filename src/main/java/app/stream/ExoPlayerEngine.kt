package app.stream

/** The view model's name for the ExoPlayer engine. */
typealias ExoPlayerEngine = PlayerEngine
