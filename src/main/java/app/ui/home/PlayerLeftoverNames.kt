package app.ui.home

import androidx.navigation.NavOptionsBuilder
import app.stream.PlaybackController

// The navigation options MenuAction builds with NavigationLambda(mode): app.jobs.y_2's modes (2 = popUpTo(0) inclusive)
fun NavigationLambda(mode: Int): NavOptionsBuilder.() -> Unit = { app.jobs.y_2(mode).invoke(this) }

// The setter names PlayItemAction gives the controller's listener slots (PlaybackController properties)
fun PlaybackController.setOnBufferingChanged(listener: (Boolean) -> Any?) {
    onBufferingChanged = { listener(it) }
}

fun PlaybackController.setPlayerEventListener(listener: (Int, Int) -> Any?) {
    playerEventListener = { attempt, max -> listener(attempt, max) }
}

fun PlaybackController.setFallbackProvider(listener: () -> Any?) {
    fallbackProvider = listener
}

// PlayItemAction's history branch: ItemClickLambda case 2 (movie details, else the history entry's player route)
typealias PlayerConfig = ItemClickLambda
