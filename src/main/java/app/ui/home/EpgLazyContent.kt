/*
 * Fills a lazy column with one channel's EPG listing. It adds a header item, then the current and
 * next programs when they are known, then one row for each entry of programs, and last at most one
 * trailing message. The trailing message looks at filteredPrograms, not at programs. For example,
 * if programs holds three entries and filteredPrograms is empty, three rows appear and the empty
 * message follows them.
 */
package app.ui.home

import com.welnozo.player.data.models.EpgProgram
import java.text.SimpleDateFormat

class EpgLazyContent(
    val currentProgram: EpgProgram?,
    val nextProgram: EpgProgram?,
    val programs: List<EpgProgram>,
    val filteredPrograms: List<EpgProgram>,
    val channelName: String,
    val showHeader: Boolean,
    val timeFormat: SimpleDateFormat,
    val nowMillis: Long
) : Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {
    override fun invoke(lazyColumn: androidx.compose.foundation.lazy.LazyListScope) {
        lazyColumn.item {
            CategoryHeaderContent(
                1,
                channelName = channelName,
                showHeader = showHeader
            ).invoke()
        }

        // The last argument is 0 for the current program and 1 for the next. No item is added when
        // that program is null.
        currentProgram?.let { program ->
            lazyColumn.item {
                ProgramActionLambda(program, timeFormat, nowMillis, 0).invoke()
            }
        }

        nextProgram?.let { program ->
            lazyColumn.item {
                ProgramActionLambda(program, timeFormat, nowMillis, 1).invoke()
            }
        }

        // Each row builds a new renderer that holds the whole list and receives its own index
        // through renderItem.
        lazyColumn.items(programs.size) { index ->
            EpgProgramItemRenderer(
                programs = programs,
                timeFormat = timeFormat,
                nowMillis = nowMillis
            ).renderItem(this, index)
        }

        // Trailing message: nothing at all, or no current/next program known
        if (filteredPrograms.isEmpty()) {
            lazyColumn.item {
                emptyProgramsMessage()
            }
        } else if (currentProgram == null && nextProgram == null) {
            lazyColumn.item {
                noProgramsMessage()
            }
        }
    }
}
