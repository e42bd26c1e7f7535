package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.PosterImage

/** The detail page's backdrop under the name the movie detail screen calls: the poster backdrop (guess). */
@Composable
fun DetailBackdrop(imageUrl: String, modifier: Modifier?, content: @Composable () -> Unit) =
    PosterImage.showImage(imageUrl, modifier ?: Modifier, content)
