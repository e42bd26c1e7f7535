package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.PosterImage

/** The detail backdrop (PosterImage.showImage) under the name the series detail screen calls. */
@Composable
fun BackdropBackground(imageUrl: String, modifier: Modifier?, content: @Composable () -> Unit) =
    PosterImage.showImage(imageUrl, modifier ?: Modifier, content)
