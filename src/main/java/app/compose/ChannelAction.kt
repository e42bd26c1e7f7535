/*
 * Holds a no-argument callback whose behaviour is chosen by kind, with four untyped slots cast to
 * what each branch needs when invoke() runs. The two secondary constructors reorder named
 * arguments into the slots for kinds 4 and 1. Kinds 0, 2 and 3 need the primary constructor, with
 * slots in the order their branch reads them. The casts are unchecked, so a wrong slot type fails
 * only when the callback fires.
 */
package app.compose

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.ui.home.SeriesResume
import app.iptv2.IptvViewModel
import com.welnozo.player.data.models.Channel
import com.welnozo.player.data.models.Series
import java.net.URLEncoder

// One callback class for several screens; kind selects what invoke() does.
@Suppress("UNCHECKED_CAST")
class ChannelAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : () -> Unit {

    /**
     * Builds kind 4, which reaches the else branch: the expected PIN goes in first, the input in
     * second, and onMatch and onMismatch in third and fourth.
     */
    constructor(expectedPin: String, onMatch: () -> Unit, onMismatch: () -> Unit, pinInput: MutableState<String>) :
        this(expectedPin, pinInput, onMatch, onMismatch, 4)

    /**
     * Builds kind 1: the channel goes to fourth, after the recent-id and confirm-dialog states.
     */
    constructor(viewModel: IptvViewModel, channel: Channel, recentIds: MutableState<List<String>>, confirmRemoveChannel: MutableState<Channel?>) :
        this(viewModel, recentIds, confirmRemoveChannel, channel, 1)

    override fun invoke() {
        when (kind) {
            0 -> {
                val pinInput = second as MutableState<String>
                // Compares the whole input with no length check, unlike the four-digit gate in
                // ListCallbacks kind 0.
                if (pinInput.value == first as String) {
                    (third as MutableState<AgeGateStep>).value = AgeGateStep.CONFIRM_AGE
                } else {
                    (fourth as MutableState<Boolean>).value = true
                    // Clears the input after a wrong PIN, so the next try starts from no digits.
                    pinInput.value = ""
                }
            }
            1 -> {
                val id = (fourth as Channel).id
                val viewModel = first as IptvViewModel
                val storage = viewModel.storage
                // A copy of the ids is edited; remove drops only the first match and leaves the
                // list unchanged when the id is absent.
                val recent = storage.getRecentIds().toMutableList()
                recent.remove(id)
                storage.prefs.edit().putString("iptv_recent", storage.gson.toJson(recent)).apply()
                // Reads the ids back from storage after the write, rather than reusing the local
                // list, and publishes them to the screen state.
                val updatedIds = storage.getRecentIds()
                (second as MutableState<List<String>>).value = updatedIds
                (third as MutableState<Channel?>).value = null
                viewModel.setStatusMessage("Removido dos recentes")
            }
            2 -> {
                val url = (second as MutableState<String>).value
                val mac = (third as MutableState<String>).value
                val model = (fourth as MutableState<String>).value
                (first as IptvViewModel).validateActivation(url, mac, model)
            }
            3 -> {
                val series = second as Series
                val resume = third as SeriesResume
                (first as IptvViewModel).setSeries(series.name, series.cover, resume.episodes, resume.index)
                val episode = resume.episode
                val url = episode.url
                val title = series.name + " - " + episode.name
                // URLEncoder turns "/" into %2F and spaces into "+", so the route keeps exactly
                // three segments; for example, the title "Show - Ep 1" becomes "Show+-+Ep+1".
                val route = "player/" + URLEncoder.encode(url, "UTF-8") + "/" + URLEncoder.encode(title, "UTF-8") + "/series"
                (fourth as NavController).navigate(route)
            }
            else -> {
                // Any kind outside 0 to 3 compares the PIN and runs onMatch or onMismatch.
                val action = if ((second as MutableState<String>).value == first as String) third else fourth
                (action as () -> Unit).invoke()
            }
        }
    }
}
