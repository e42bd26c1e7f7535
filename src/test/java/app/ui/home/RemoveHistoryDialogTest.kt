/*
 * Builds an AlertDialog from the screen's own content blocks, each wrapped in ComposableBlock,
 * over a fresh view model that holds one history entry. It checks the title and the text naming
 * the item. It then checks that the confirm button empties the history, posts a status message and
 * closes the dialog by clearing the shared dialog state.
 */
package app.ui.home

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.iptv2.IptvViewModel
import com.welnozo.player.data.models.ContentType
import com.welnozo.player.data.models.WatchHistoryItem
import composition.ComposableBlock
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The remove-from-history dialog: its title, its text naming the played item, its button removing the item from the view model's history
@RunWith(RobolectricTestRunner::class)
class RemoveHistoryDialogTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun removesThePlayedItemFromTheHistory() {
        val vm = IptvViewModel(ApplicationProvider.getApplicationContext())
        // What the player stores when a movie stops (PlaybackSaver): id and content id alike
        vm.addToWatchHistory("12", "Sombras do Porto", "http://127.0.0.1/movie/12.mp4", 60_000, 120_000, ContentType.MOVIE, "12")
        // single() also checks that the call stored exactly one entry.
        val item = vm.watchHistory.value.single() as WatchHistoryItem
        // The dialog is composed only while this state is non-null; the confirm content receives
        // it, so clearing it removes the whole AlertDialog.
        val dialog = mutableStateOf<Any?>(item)

        compose.setContent {
            if (dialog.value != null) AlertDialog(
                onDismissRequest = { dialog.value = null },
                confirmButton = ComposableBlock(1, HistoryItemMenuContent(vm, item, dialog, 0), true),
                title = ComposableBlock(3, DialogTextContent.REMOVE_HISTORY, true),
                text = ComposableBlock(2, RemoveHistoryDialogContent(item, 0), true),
            )
        }
        compose.onNodeWithText("Remover do Historico").assertExists()
        compose.onNodeWithText("Remover \"Sombras do Porto\" do Continue Assistindo?").assertExists()
        compose.onNodeWithText("Remover").performClick()

        // With substring matching this covers the title, the text and the button together, so it
        // proves the whole dialog is gone.
        compose.onNodeWithText("Remover", substring = true).assertDoesNotExist()
        assertEquals(emptyList<Any>(), vm.watchHistory.value)
        assertEquals("Removido do historico", vm.statusMessage.value)
    }
}
