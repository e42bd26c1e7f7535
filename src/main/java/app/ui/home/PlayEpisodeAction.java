/*
 * Switches playback to the next episode (mode 0) or the previous one (any other mode) of the
 * series the view model tracks. When either path finds an episode, it sets titleState to the
 * series name, a dash and the episode name, and clears playingState and loadingState. It also
 * hides the controls through PlayerScreensKt.setOnState and starts the episode's URL on the
 * PlaybackController in playerHolder. When no episode is found, nothing changes.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.iptv2.IptvViewModel;
import app.iptv2.SeriesContext;
import app.stream.PlaybackController;
import com.welnozo.player.data.models.Episode;


public final class PlayEpisodeAction implements Function0 {
    public final int mode;
    public final IptvViewModel viewModel;
    public final MutableState titleState;
    public final MutableState playingState;
    public final MutableState controlsVisible;
    /**
     * Must hold a non-null PlaybackController whenever an episode is found, since it is cast and
     * called without a check.
     */
    public final MutableState playerHolder;
    public final MutableState loadingState;

    public PlayEpisodeAction(IptvViewModel viewModel, MutableState titleState, MutableState playingState, MutableState controlsVisible, MutableState playerHolder, MutableState loadingState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.playingState = playingState;
        this.controlsVisible = controlsVisible;
        this.playerHolder = playerHolder;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        MutableState loadingState = this.loadingState;
        State playerHolder = this.playerHolder;
        MutableState controlsVisible = this.controlsVisible;
        MutableState playingState = this.playingState;
        MutableState titleState = this.titleState;
        IptvViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                // Moving forward is left entirely to nextEpisode; a null result leaves every state
                // as it is.
                Episode nextEpisode = viewModel.nextEpisode();
                if (nextEpisode != null) {
                    SeriesContext seriesContext = viewModel.currentSeries;
                    // The series name falls back to an empty string, e.g. no SeriesContext and an
                    // episode named Pilot give the title " - Pilot".
                    String seriesName = "";
                    if (seriesContext != null) {
                        String name = seriesContext.seriesName;
                        if (name != null) {
                            seriesName = name;
                        }
                    }
                    String title = seriesName + " - " + nextEpisode.getName();
                    titleState.setValue(title);
                    // playingState is cleared and the controls hidden before playUrl; loadingState
                    // is cleared only after playUrl returns.
                    Boolean falseValue = Boolean.FALSE;
                    playingState.setValue(falseValue);
                    PlayerScreensKt.setOnState(controlsVisible, false);
                    ((PlaybackController) playerHolder.getValue()).playUrl(nextEpisode.getUrl(), 0L);
                    loadingState.setValue(falseValue);
                }
                return unitValue;
            default:
                SeriesContext currentContext = viewModel.currentSeries;
                Episode episode = null;
                if (currentContext != null) {
                    // Stepping back from index 3 gives 2; from index 0 it gives -1, so the first
                    // episode has no previous one and nothing happens.
                    int previousIndex = currentContext.currentIndex - 1;
                    if (previousIndex >= 0) {
                        // currentSeries is replaced by a copy carrying the new index before the
                        // episode is fetched, and the episode is read from the context captured
                        // before the copy.
                        viewModel.currentSeries = SeriesContext.copy(currentContext, previousIndex);
                        episode = (Episode) currentContext.episodes.get(previousIndex);
                    }
                }
                if (episode != null) {
                    // Reads the context just written, so the title uses the copy's series name.
                    SeriesContext updatedContext = viewModel.currentSeries;
                    String updatedSeriesName = "";
                    if (updatedContext != null) {
                        String updatedName = updatedContext.seriesName;
                        if (updatedName != null) {
                            updatedSeriesName = updatedName;
                        }
                    }
                    String title = updatedSeriesName + " - " + episode.getName();
                    titleState.setValue(title);
                    Boolean falseValue = Boolean.FALSE;
                    playingState.setValue(falseValue);
                    PlayerScreensKt.setOnState(controlsVisible, false);
                    ((PlaybackController) playerHolder.getValue()).playUrl(episode.getUrl(), 0L);
                    loadingState.setValue(falseValue);
                }
                return unitValue;
        }
    }
}
