@file:JvmName("PlayerScreensKt")
@file:JvmMultifileClass

package app.ui.home

import androidx.media3.ui.AspectRatioFrameLayout

// Video resize modes offered by the aspect ratio button
val aspectModes = listOf(
    "Ajustar" to AspectRatioFrameLayout.RESIZE_MODE_FIT,
    "Preencher" to AspectRatioFrameLayout.RESIZE_MODE_FILL,
    "Zoom" to AspectRatioFrameLayout.RESIZE_MODE_ZOOM
)
