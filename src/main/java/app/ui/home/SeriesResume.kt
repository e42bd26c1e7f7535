/*
 * Groups an episode, its episode list, an index and a percent.
 */
package app.ui.home

import com.welnozo.player.data.models.Episode

internal data class SeriesResume(val episode: Episode, val episodes : List<Episode>, val index: Int, val percent: Int)
