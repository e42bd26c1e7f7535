package app.compose

// Names the PIN dialog body (PinDialogContent) gives to the PIN handlers: Done checks the four digits
// (ListCallbacks kind 0), a change keeps digits only (PinInputHandler kind 0); and the channel list's
// play (ListCallbacks kind 2)

typealias PinSubmitAction = ListCallbacks

class PinInputChange(text: androidx.compose.runtime.MutableState<String>, error: androidx.compose.runtime.MutableState<Boolean>, kind: Int) : (String) -> Unit {
    private val handler = PinInputHandler(text, error, kind)

    override fun invoke(input: String) {
        handler(input)
    }
}

fun app.stream.PlaybackController.play(channel: com.welnozo.player.data.models.Channel) = playChannel(channel)
