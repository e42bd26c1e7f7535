package callbacks

import app.iptv2.IptvViewModel

/** The preview player's status text, shown as the view model's status message (kinds 2 and 3 alike). */
class ViewModelCallback(private val viewModel: IptvViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(status: String) {
        viewModel.setStatusMessage(status)
    }
}
