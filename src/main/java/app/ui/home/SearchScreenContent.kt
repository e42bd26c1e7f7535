/*
 * Draws the search screen: a search icon and a text field at the top, with the results or a
 * placeholder below. Typing goes through a remembered DnsAndSearchHandler that writes into query
 * and results. Reading results.value here makes the screen recompose when that handler, or
 * anything else, replaces the triple. A non-null triple shows a LazyColumn built from its three
 * lists. Null shows a centered icon and hint text instead.
 */
package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.iptv2.IptvViewModel
import app.compose.ListCallbacks
import app.ui.theme.ColorTokens
import composition.callComposable

class SearchScreenContent(val navController: NavHostController,
                          val viewModel: IptvViewModel,
                          val focusRequester: FocusRequester,
                          val query: MutableState<String>,
                          val results: MutableState<Triple<List<*>, List<*>, List<*>>?>) :
    Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        changed: Int
    ) = composer!!.callComposable {
        Column(
            Modifier
                .fillMaxSize()
                .padding(24.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Search, null, Modifier.size(28.dp), tint = ColorTokens.Accent)
                Spacer(Modifier.width(12.dp))
                Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    val value = query.value
                    // Keyed only on viewModel, so the handler created first keeps the same query
                    // and results state objects until viewModel changes.
                    val onQueryChange = remember(viewModel) {
                        // The cast only widens the value type, letting the handler store any value
                        // in the same state object this screen reads.
                        DnsAndSearchHandler(viewModel, query, results as MutableState<Any?>, 1)
                    }

                    PlaceholderTextField(
                        value,
                        onQueryChange,
                        "Buscar canais, filmes, séries...",
                        isPassword = false,
                        focusRequester)
                }
            }

            Spacer(Modifier.height(24.dp))

            // The value is read once into a local, so every part below works from the same triple
            // during this composition.
            val resultLists = results.value

            // The null check decides the layout. A triple of empty lists still takes the list
            // branch and not the placeholder.
            if (resultLists != null) {
                // Keyed on each result list and navController, so the LazyColumn content is
                // rebuilt whenever any of them changes.
                val callbacks = remember(resultLists.first, navController, resultLists.second, resultLists.third) {
                    ListCallbacks(
                        resultLists.first,
                        resultLists.second,
                        resultLists.third,
                        navController,
                        5)
                }
                LazyColumn(content = callbacks)
            } else Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        Icons.Filled.Search,
                        null,
                        Modifier.size(64.dp),
                        tint = ColorTokens.TextSecondary
                    )
                    Spacer(Modifier.height(16.dp))
                    Text(
                        "Digite para buscar",
                        color = ColorTokens.TextSecondary,
                        fontSize = 16.sp)
                }
            }
        }
    }
}
