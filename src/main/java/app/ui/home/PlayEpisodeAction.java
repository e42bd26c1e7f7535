package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.iptv2.IptvViewModel;
import app.iptv2.SeriesContext;
import app.stream.PlaybackController;
import com.welnozo.player.data.models.Episode;

import java.util.List;

/**
 * Click handler that steps through the current series. Mode 0 plays whatever nextEpisode()
 * returns. Any other mode moves one index back in currentSeries.
 */
public final class PlayEpisodeAction implements Function0 {
    public final int mode;
    public final IptvViewModel player;
    public final MutableState titleState;
    public final MutableState playingState;
    public final MutableState controlsVisible;
    public final MutableState playerHolder;
    public final MutableState loadingState;

    public PlayEpisodeAction(IptvViewModel iptvViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, int i) {
        this.mode = i;
        this.player = iptvViewModel;
        this.titleState = mutableState;
        this.playingState = mutableState2;
        this.controlsVisible = mutableState3;
        this.playerHolder = mutableState4;
        this.loadingState = mutableState5;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        MutableState mutableState = this.loadingState;
        State objectState = this.playerHolder;
        MutableState mutableState2 = this.controlsVisible;
        MutableState mutableState3 = this.playingState;
        MutableState mutableState4 = this.titleState;
        IptvViewModel iptvViewModel = this.player;
        switch (mode) {
            case 0:
                Episode nextEpisode = iptvViewModel.nextEpisode();
                // With no next episode, no state changes and nothing is played.
                if (nextEpisode != null) {
                    SeriesContext seriesContext = iptvViewModel.currentSeries;
                    // Title is "<seriesName> - <episode name>". With no series or a null name it
                    // starts with the separator, e.g. " - Pilot".
                    String str = "";
                    if (seriesContext != null) {
                        String str2 = seriesContext.seriesName;
                        if (str2 != null) {
                            str = str2;
                        }
                    }
                    String str3 = str + " - " + nextEpisode.getName();
                    List list = PlayerScreensKt.getAspectModes();
                    // Order: title, playingState false, controls hidden, then the episode URL goes
                    // to the PlaybackController in playerHolder, and loadingState is cleared last.
                    mutableState4.setValue(str3);
                    Boolean bool = Boolean.FALSE;
                    mutableState3.setValue(bool);
                    PlayerScreensKt.setOnState(mutableState2, false);
                    ((PlaybackController) objectState.getValue()).playUrl(nextEpisode.getUrl(), 0L);
                    mutableState.setValue(bool);
                }
                return unitValue;
            default:
                SeriesContext seriesContext2 = iptvViewModel.currentSeries;
                Episode episode = null;
                if (seriesContext2 != null) {
                    // currentIndex 3 gives 2. At index 0 this is -1, so currentSeries stays
                    // unchanged and nothing plays.
                    int i = seriesContext2.currentIndex - 1;
                    if (i >= 0) {
                        // currentSeries is replaced with the lowered index before the title is
                        // built. The episode itself is read from the previous context's list.
                        iptvViewModel.currentSeries = SeriesContext.copy(seriesContext2, i);
                        episode = (Episode) seriesContext2.episodes.get(i);
                    }
                }
                if (episode != null) {
                    // Title comes from the updated context, which holds the same seriesName.
                    SeriesContext seriesContext3 = iptvViewModel.currentSeries;
                    String str4 = "";
                    if (seriesContext3 != null) {
                        String str5 = seriesContext3.seriesName;
                        if (str5 != null) {
                            str4 = str5;
                        }
                    }
                    String str6 = str4 + " - " + episode.getName();
                    List list2 = PlayerScreensKt.getAspectModes();
                    mutableState4.setValue(str6);
                    Boolean bool2 = Boolean.FALSE;
                    mutableState3.setValue(bool2);
                    PlayerScreensKt.setOnState(mutableState2, false);
                    ((PlaybackController) objectState.getValue()).playUrl(episode.getUrl(), 0L);
                    mutableState.setValue(bool2);
                }
                return unitValue;
        }
    }
}
