/*
 * Holds a one-argument callback for list, focus and PIN screens, where kind picks both how the
 * argument is cast and what runs. The argument is a LazyListScope for kinds 1 and 5, a channel
 * index for kind 2, a FocusState for kind 3 and FocusProperties for kind 4. The slots first to
 * fourth are fixed at construction and cast per branch, so they must match the chosen kind. The
 * secondary constructors cover kinds 3, 1 and 6, and the other kinds come through the primary
 * constructor.
 */
package app.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.navigation.NavController
import app.stream.PlaybackController
import app.screens.CategoryListKeys
import app.screens.EmptySections
import app.screens.NewAccountRow
import app.screens.AccountRow
import app.screens.SectionCard
import app.screens.SectionHeader
import app.screens.SectionSpacer
import app.iptv2.IptvViewModel
import com.welnozo.player.data.models.Episode

// One callback class for several screens; kind selects what invoke() does.
@Suppress("UNCHECKED_CAST")
class ListCallbacks(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Builds kind 3: the folder name goes in first, the focus flag in second, the callback in
     * third and the episode in fourth.
     */
    constructor(onEpisodeFocused: (String) -> Unit, folderName: String, episode: Episode, focused: MutableState<Boolean>) :
        this(folderName, focused, onEpisodeFocused, episode, 3)

    /**
     * Maps to kind 1: first=focusRequester, second=formState, third=accounts, fourth=selectedIndex.
     */
    constructor(focusRequester: FocusRequester, selectedIndex: MutableIntState, formState: MutableState<*>, accounts: MutableState<*>) :
        this(focusRequester, formState, accounts, selectedIndex, 1)

    /**
     * Builds kind 6, which reaches the else branch with the same slot layout as ChannelAction kind
     * 4.
     */
    constructor(expectedPin: String, onMatch: () -> Unit, onMismatch: () -> Unit, pinInput: MutableState<String>) :
        this(expectedPin, pinInput, onMatch, onMismatch, 6)

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val pinInput = second as MutableState<String>
                // Input shorter or longer than four characters does nothing, so a partial PIN is
                // neither accepted nor cleared.
                if (pinInput.value.length == 4) {
                    if (pinInput.value == first as String) {
                        (third as MutableState<AgeGateStep>).value = AgeGateStep.CONFIRM_AGE
                    } else {
                        (fourth as MutableState<Boolean>).value = true
                        pinInput.value = ""
                    }
                }
            }
            1 -> {
                val scope = arg as LazyListScope
                val formState = second as MutableState<*>
                val focusRequester = first as FocusRequester
                val selectedIndex = fourth as MutableIntState
                // The new-account row is always emitted first, even when the account list is
                // empty.
                scope.item { NewAccountRow(focusRequester, selectedIndex, formState) }
                // accounts must hold a List when invoked, or the cast throws.
                val accounts = (third as MutableState<*>).value as List<*>
                // Emits one row per account; AccountRow receives the whole list and an index into
                // it.
                scope.items(accounts.size, key = CategoryListKeys(0, accounts)) { index ->
                    AccountRow(accounts, selectedIndex, index)
                }
            }
            2 -> {
                val index = arg as Int
                val viewModel = first as IptvViewModel
                // getOrNull makes an out-of-range index a no-op; for an index in range, the view
                // model's channelIndex, currentChannel and currentIndex are all set before
                // playback starts.
                val channel = viewModel.channels.value.getOrNull(index)?.also {
                    viewModel.channelIndex.value = index
                    viewModel.currentChannel = it
                    viewModel.currentIndex = index
                }
                if (channel != null) {
                    (second as MutableState<String>).value = channel.name
                    // Records the channel as recent, plays it through the controller held in
                    // third, then sets the flag in fourth to false.
                    viewModel.addRecent(channel.id)
                    (third as MutableState<PlaybackController>).value.play(channel)
                    (fourth as MutableState<Boolean>).value = false
                }
            }
            3 -> {
                // The flag in second follows every focus change, but the title callback runs only
                // when focus is gained.
                val focusState = arg as FocusState
                (second as MutableState<Boolean>).value = focusState.isFocused
                if (focusState.isFocused) {
                    val episodeTitle = (fourth as Episode).name
                    // For example, folder "S1" and episode "Ep 2" give "S1  Ep 2", joined by two
                    // spaces.
                    val combinedTitle = (first as String) + "  " + episodeTitle
                    (third as (String) -> Unit).invoke(combinedTitle)
                }
            }
            4 -> {
                val properties = arg as FocusProperties
                // Maps the slots to directions in order: first is up, second down, third left,
                // fourth right.
                properties.up = first as FocusRequester
                properties.down = second as FocusRequester
                properties.left = third as FocusRequester
                properties.right = fourth as FocusRequester
            }
            5 -> {
                val scope = arg as LazyListScope
                val firstSection = first as List<*>
                val navController = fourth as NavController
                // Each non-empty section emits a header, at most ten cards and a spacer; a section
                // of 25 items shows only its first 10.
                if (firstSection.isNotEmpty()) {
                    scope.item { SectionHeader(firstSection) }
                    val previewList = firstSection.take(10)
                    // Each section uses its own first argument to CategoryListKeys: 9, 10 and 8.
                    scope.items(previewList.size, key = CategoryListKeys(9, previewList)) { index ->
                        SectionCard(previewList, navController, index)
                    }
                    scope.item { SectionSpacer() }
                }
                val secondSection = second as List<*>
                if (secondSection.isNotEmpty()) {
                    scope.item { SectionHeader(secondSection) }
                    val previewList = secondSection.take(10)
                    scope.items(previewList.size, key = CategoryListKeys(10, previewList)) { index ->
                        SectionCard(previewList, navController, index)
                    }
                    scope.item { SectionSpacer() }
                }
                val thirdSection = third as List<*>
                // The third section gets no trailing spacer.
                if (thirdSection.isNotEmpty()) {
                    scope.item { SectionHeader(thirdSection) }
                    val previewList = thirdSection.take(10)
                    scope.items(previewList.size, key = CategoryListKeys(8, previewList)) { index ->
                        SectionCard(previewList, navController, index)
                    }
                }
                // The placeholder appears only when all three sections are empty.
                if (firstSection.isEmpty() && secondSection.isEmpty() && thirdSection.isEmpty()) {
                    scope.item { EmptySections() }
                }
            }
            else -> {
                val pinInput = second as MutableState<String>
                // As in kind 0, nothing happens until exactly four characters are typed; then
                // onMatch or onMismatch runs.
                if (pinInput.value.length == 4) {
                    val action = if (pinInput.value == first as String) third else fourth
                    (action as () -> Unit).invoke()
                }
            }
        }
    }
}
