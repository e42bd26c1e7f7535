package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.ContentStatus
import app.iptv2.SectionState

/** The name the home screen calls a section's loading/error view by: ContentStatus (app/compose/PinScreenKt.kt). */
@Composable
fun RetryButton(section: SectionState?, isLoading: Boolean, onRetry: () -> Unit, modifier: Modifier?) =
    ContentStatus(section, isLoading, onRetry, modifier ?: Modifier)
