/*
 * Handles two kinds of player events, chosen by variant. Variants 0 and 1 forward all nine stored
 * states to PlayerScreensKt.seekBy, with direction 1 and -1 respectively. Variant 2 runs when
 * playback ends. It records the finished item in the watch history unless the content is live. For
 * a series it also asks the view model for the next episode and starts it from the beginning. Both
 * constructors share the Object fields, so what each one holds depends on which constructor built
 * the instance.
 */
package app.ui.home;

import android.util.Log;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import app.iptv2.IptvViewModel;
import app.iptv2.SeriesContext;
import app.stream.PlaybackController;

import com.welnozo.player.data.models.ContentType;
import com.welnozo.player.data.models.Episode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackEndAction implements Function0 {
    public final int variant;
    /**
     * What these fields hold depends on the constructor. In the seek form, contentType, title,
     * viewModel and url hold the first four int and long states. In the end form they hold the
     * content type string, the history id, the view model and the stream URL.
     */
    public final Object title;
    public final Object viewModel;
    public final Object url;
    public final Object contentType;
    public final MutableState playerRef;
    public final MutableState episodeState;
    public final MutableState titleState;
    public final MutableState loadingState;
    public final MutableState nextEpisodeState;

    /**
     * Seek constructor. The Object fields hold int and long states, which invoke casts back for
     * seekBy, so variant must be 0 or 1.
     */
    public PlaybackEndAction(MutableIntState intState, MutableLongState longState, MutableIntState intState2, MutableLongState longState2, MutableLongState longState3, MutableState objectState, MutableState objectState2, MutableState objectState3, MutableState objectState4, int variant) {
        this.variant = variant;
        this.contentType = intState;
        this.title = longState;
        this.viewModel = intState2;
        this.url = longState2;
        this.episodeState = longState3;
        this.titleState = objectState;
        this.playerRef = objectState2;
        this.loadingState = objectState3;
        this.nextEpisodeState = objectState4;
    }

    public PlaybackEndAction(String contentType, IptvViewModel viewModel, String title, String url, MutableState titleState, MutableState playerRef, MutableState loadingState, MutableState nextEpisodeState, MutableState episodeState) {
        // This constructor fixes variant to 2, so its instances always take the end-of-playback
        // branch.
        this.variant = 2;
        this.contentType = contentType;
        this.viewModel = viewModel;
        this.title = title;
        this.url = url;
        this.titleState = titleState;
        this.playerRef = playerRef;
        this.loadingState = loadingState;
        this.nextEpisodeState = nextEpisodeState;
        this.episodeState = episodeState;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                // The casts must mirror the seek constructor's field assignments; the direction
                // argument is the only difference from the next branch.
                PlayerScreensKt.seekBy((MutableIntState) this.contentType, (MutableLongState) this.title, (MutableIntState) this.viewModel, (MutableLongState) this.url, (MutableLongState) this.episodeState, this.titleState, this.playerRef, this.loadingState, this.nextEpisodeState, 1);
                return Unit.INSTANCE;
            case 1:
                PlayerScreensKt.seekBy((MutableIntState) this.contentType, (MutableLongState) this.title, (MutableIntState) this.viewModel, (MutableLongState) this.url, (MutableLongState) this.episodeState, this.titleState, this.playerRef, this.loadingState, this.nextEpisodeState, -1);
                return Unit.INSTANCE;
            default:
                IptvViewModel viewModel = (IptvViewModel) this.viewModel;
                SeriesContext seriesContext = viewModel.currentSeries;
                Log.d("IPTV", "onEnded: contentType=" + ((String) this.contentType) + ", seriesContext=" + seriesContext);
                String contentType = (String) this.contentType;
                // Live streams are not recorded in the watch history
                if (!contentType.equals("live")) {
                    String title = (String) this.titleState.getValue();
                    // Position and duration are read before any next episode is started below, so
                    // the history entry reflects the item that just ended.
                    long currentPosition = ((PlaybackController) this.playerRef.getValue()).getCurrentPosition();
                    long duration = ((PlaybackController) this.playerRef.getValue()).getDuration();
                    // Any type other than "movie" that reaches here, including "series", is
                    // recorded as SERIES.
                    ContentType historyType = contentType.equals("movie") ? ContentType.MOVIE : ContentType.SERIES;
                    // The title constructor argument serves as the item id and is passed twice;
                    // the name shown in history comes from titleState instead.
                    String id = (String) this.title;
                    viewModel.addToWatchHistory(id, title, (String) this.url, currentPosition, duration, historyType, id);
                }
                // Series continue with the next episode, if there is one
                if (contentType.equals("series")) {
                    Episode nextEpisode = viewModel.nextEpisode();
                    Log.d("IPTV", "onEnded: nextEp=" + (nextEpisode != null ? nextEpisode.getName() : null));
                    // With no next episode the series stops here and no state is changed.
                    if (nextEpisode != null) {
                        SeriesContext nextContext = viewModel.currentSeries;
                        String seriesName = nextContext != null ? nextContext.seriesName : null;
                        if (seriesName == null) {
                            seriesName = "";
                        }
                        // The title takes the same "series - episode" form as manual episode
                        // selection, with an empty series name when the context or its name is
                        // missing.
                        this.titleState.setValue(seriesName + " - " + nextEpisode.getName());
                        this.loadingState.setValue(Boolean.FALSE);
                        PlayerScreensKt.setOnState(this.nextEpisodeState, false);
                        this.episodeState.setValue(Boolean.FALSE);
                        ((PlaybackController) this.playerRef.getValue()).playUrl(nextEpisode.getUrl(), 0L);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
