/*
 * Draws a poster-style backdrop behind caller content inside one full-size Box. The layers are a
 * solid background fill, the image on the right side at 70% opacity, a horizontal scrim, a
 * vertical scrim, and finally the content. Children of a Box are painted in the order they are
 * emitted, so each later layer covers the earlier ones. showImageGiven gives Java callers a static
 * entry point that casts an untyped content argument to a composable and then delegates to
 * showImage.
 */
package app.compose

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.ui.ColorTokens

object PosterImage {
    // The Java restart lambdas' call (DialogLambda2): a static with modifier and content given
    @JvmStatic @Composable @JvmName("showImage")
    @Suppress("UNCHECKED_CAST")
    fun showImageGiven(imageUrl: String, modifier: Modifier, content: Any) =
        showImage(imageUrl, modifier, content as @Composable () -> Unit)

    @Composable
    fun showImage(imageUrl: String, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
        // The context is needed to build the Coil ImageRequest below.
        val context = LocalContext.current
        val isTv = remember {
            (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
                Configuration.UI_MODE_TYPE_TELEVISION
        }

        // fillMaxSize is chained after the caller's modifier, so the box takes all the space the
        // caller's own constraints leave it.
        Box(modifier = modifier.fillMaxSize()) {
            val background = ColorTokens.Background
            Box(Modifier.fillMaxSize().background(background))
            // An empty URL skips the image, leaving only the fill, the scrims and the content.
            if (imageUrl.isNotEmpty()) {
                // The image box covers the right 55% of the width. On a 1000dp-wide layout that is
                // x from 450 to 1000dp, and Crop fills that box by trimming any overflow.
                Box(Modifier.fillMaxHeight().fillMaxWidth(0.55f).align(Alignment.CenterEnd)) {
                    AsyncImage(
                        model = ImageRequest.Builder(context).data(imageUrl).crossfade(true).build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                        alpha = 0.7f
                    )
                }
            }
            // The scrim is opaque from 0 to 48% of the width, fades to clear by 74%, and is clear
            // beyond that. On 1000dp it is solid to 480, fades from 480 to 740, and is clear from
            // 740 to 1000, so the image's left edge at 450 stays hidden.
            Box(
                Modifier.fillMaxSize().background(
                    Brush.horizontalGradient(
                        0f to background,
                        0.48f to background,
                        0.74f to background.copy(alpha = 0f),
                        1f to background.copy(alpha = 0f)
                    )
                )
            )
            // The three colours get evenly spaced stops at 0, 0.5 and 1. This darkens the top at
            // 25% alpha, leaves the middle clear, and darkens the bottom at 50% alpha.
            Box(
                Modifier.fillMaxSize().background(
                    Brush.verticalGradient(
                        listOf(background.copy(alpha = 0.25f), Color.Transparent, background.copy(alpha = 0.5f))
                    )
                )
            )
            // The content is emitted last in its own full-size Box, so it sits above every scrim.
            Box(Modifier.fillMaxSize()) {
                content()
            }
        }
    }
}
