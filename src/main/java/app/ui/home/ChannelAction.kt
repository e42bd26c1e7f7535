/*
 * Handles a click on a channel. When variant is 0, it toggles the favorite through the view model
 * and reports the result. Any other variant opens the live player route. target is cast for each
 * variant, so a mismatched type throws ClassCastException.
 */
package app.ui.home

import androidx.navigation.NavController
import app.iptv2.IptvViewModel
import com.welnozo.player.data.models.Channel
import java.net.URLEncoder

class ChannelAction(
    private val target: Any,
    private val channel: Channel,
    private val variant: Int
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> {
                val id = channel.id
                val viewModel = target as IptvViewModel
                viewModel.showMessage(
                    if (viewModel.toggleFavorite(id)) "Adicionado aos Favoritos" else "Removido dos Favoritos"
                )
            }
            else -> {
                val url = channel.url
                val name = channel.name
                val route = "player/" + URLEncoder.encode(url, "UTF-8") + "/" +
                    URLEncoder.encode(name, "UTF-8") + "/live"
                (target as NavController).navigate(route)
            }
        }
    }
}
