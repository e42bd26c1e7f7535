/*
 * Switches to another episode of the current series, given its index as an Integer. The index is
 * checked against the episode list of viewModel.currentSeries. When it is valid, the series
 * context is replaced by a copy built with that index and the title is rebuilt. Four display
 * states are then cleared, and the episode's URL is played from the start through the
 * PlaybackController held in playerState.
 */
package app.ui.home;

import androidx.compose.runtime.MutableState;
import app.iptv2.IptvViewModel;
import app.iptv2.SeriesContext;
import app.stream.PlaybackController;

import com.welnozo.player.data.models.Episode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EpisodeSelectAction implements Function1 {
    public final IptvViewModel viewModel;
    public final MutableState titleState;
    public final MutableState trackState;
    public final MutableState subtitleState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState playerState;

    public EpisodeSelectAction(IptvViewModel viewModel, MutableState titleState, MutableState trackState, MutableState subtitleState, MutableState loadingState, MutableState errorState, MutableState playerState) {
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.trackState = trackState;
        this.subtitleState = subtitleState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.playerState = playerState;
    }

    @Override
    public Object invoke(Object value) {
        int index = ((Integer) value).intValue();
        IptvViewModel viewModel = this.viewModel;
        SeriesContext currentSeries = viewModel.currentSeries;
        Episode episode = null;
        // Out-of-range input is ignored: with three episodes, index 3 or -1 leaves both the
        // context and playback untouched.
        if (currentSeries != null && index >= 0) {
            List episodes = currentSeries.episodes;
            if (index < episodes.size()) {
                viewModel.currentSeries = SeriesContext.copy(currentSeries, index);
                episode = (Episode) episodes.get(index);
            }
        }
        if (episode != null) {
            SeriesContext updatedSeries = viewModel.currentSeries;
            String seriesName;
            // A missing context or series name yields an empty prefix, so the title becomes " - "
            // followed by the episode name.
            if (updatedSeries == null || (seriesName = updatedSeries.seriesName) == null) {
                seriesName = "";
            }
            String label = seriesName + " - " + episode.getName();
            this.titleState.setValue(label);
            this.trackState.setValue(Boolean.FALSE);
            PlayerScreensKt.setOnState(this.subtitleState, false);
            this.loadingState.setValue(Boolean.FALSE);
            this.errorState.setValue(Boolean.FALSE);
            ((PlaybackController) this.playerState.getValue()).playUrl(episode.getUrl(), 0L);
        }
        return Unit.INSTANCE;
    }
}
