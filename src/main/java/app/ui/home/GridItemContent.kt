/*
 * Renders one cell of a lazy list for the item at the given index. The kind value picks how items
 * and state are cast and which card is drawn. Each card gets a remembered action bound to its
 * item. For series, channels and movies, state must be a NavHostController. For accounts, state
 * must be a MutableIntState holding the 1-based position of the selected account.
 */
package app.ui.home

import androidx.navigation.NavHostController

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import com.welnozo.player.data.models.Account
import com.welnozo.player.data.models.Channel
import com.welnozo.player.data.models.Movie
import com.welnozo.player.data.models.Series
import composition.callComposable

// kind selects the item type: 0 series, 1 channel, 2 movie, otherwise account
internal class GridItemContent(
    private val items: List<Any>,
    private val state: Any,
    private val kind: Int) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int): Unit = composer.callComposable {

        // Casts are unchecked, so items and state must match kind, or the first use of a wrong
        // element throws ClassCastException.
        when (kind) {
            0 -> {
                val navController = state as NavHostController
                val seriesList = items as List<Series>
                val item = seriesList[index]
                // Keyed on navController and item so the same action instance survives recomposition and
                // is rebuilt only when either changes.
                val openAction = remember(navController, item) {
                    OpenSeriesAction(navController, item, 0)
                }

                app.ui.home.SeriesCard(
                    series = item,
                    onClick = { openAction.invoke() })

                return@callComposable
            }
            1 -> {
                val navController = state as NavHostController
                val channels = items as List<Channel>
                val item = channels[index]
                val openAction = remember(navController, item) {
                    // The remembered action is passed as onClick directly, where the other cards
                    // wrap it in a lambda.
                    ChannelAction(navController, item, 1)
                }

                app.ui.home.ChannelCard(
                    channel = item,
                    onClick = openAction)

                return@callComposable
            }
            2 -> {
                val navController = state as NavHostController
                val movies = items as List<Movie>
                val item = movies[index]
                val openAction = remember(navController, item) {
                    // The last argument is 3 here, though this branch is kind 2.
                    OpenMovieAction(navController, item, 3)
                }

                app.ui.home.MovieCard(
                    movie = item,
                    onClick = { openAction.invoke() })

                return@callComposable
            }
            else -> {
                val accounts = items as List<Account>
                val account = accounts[index]
                // Label falls back from name to username to a numbered default, so an account at
                // index 0 with both fields empty shows "Conta 1".
                val label = account.name.ifEmpty {
                    account.username.ifEmpty { "Conta ${index + 1}" }
                }
                // The selection is stored 1-based, so an intValue of 0 marks no account. An
                // intValue of 2 marks index 1.
                val isSelected = (state as MutableIntState).intValue == index + 1
                val callback = remember(index) {
                    IntCallbackAction(index, state)
                }

                app.ui.home.CredentialFields(
                    emoji = "\uD83D\uDC64",
                    label = label,
                    isAdd = isSelected,
                    loading = false,
                    onClick = { callback.invoke() })
            }
        }
    }
}
