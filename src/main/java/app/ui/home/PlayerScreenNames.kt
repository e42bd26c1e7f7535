@file:JvmName("PlayerScreensKt")
@file:JvmMultifileClass

package app.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import com.welnozo.player.data.models.Channel
import composition.callComposable

// The player's channel row (ChannelRow) under the name StringIntAction calls, with the caller's composer
@Suppress("UNUSED_PARAMETER")
fun ChannelItem(channel: Channel, isPlaying: Boolean, isTv: Boolean, focusRequester: FocusRequester?, onFocused: () -> Unit,
                onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.callComposable { ChannelRow(channel, isPlaying, isTv, focusRequester, onFocused, onClick) }
