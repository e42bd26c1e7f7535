/*
 * Disposal hook that records where playback stopped and then stops the player when its Compose
 * effect leaves. Nothing is saved for custom streams or for type "live"; otherwise the title,
 * position and duration read at dispose time go into the view model's watch history.
 */
package app.ui.home;

import androidx.compose.runtime.State;

import app.iptv2.IptvViewModel;
import app.stream.PlaybackController;
import com.welnozo.player.data.models.ContentType;

public final class PlaybackSaver implements androidx.compose.runtime.DisposableEffectResult {
    public final IptvViewModel viewModel;
    public final String type;
    public final String contentId;
    public final String title;
    public final State titleState;
    public final State player;

    public PlaybackSaver(IptvViewModel viewModel, String type, String contentId, String title, State titleState,
            State player) {
        this.viewModel = viewModel;
        this.type = type;
        this.contentId = contentId;
        this.title = title;
        this.titleState = titleState;
        this.player = player;
    }

    @Override
    public final void dispose() {
        IptvViewModel viewModel = this.viewModel;
        if (!viewModel.hasCustomStream) {
            String type = this.type;
            if (!type.equals("live")) {
                String currentTitle = (String) titleState.getValue();
                State player = this.player;
                // Position and duration are read before stop is called, as both go into the
                // history entry.
                long currentPosition = ((PlaybackController) player.getValue()).getCurrentPosition();
                long duration = ((PlaybackController) player.getValue()).getDuration();
                // Any type other than "movie" is stored as SERIES; type "live" never reaches this
                // line.
                ContentType contentType = type.equals("movie") ? ContentType.MOVIE : ContentType.SERIES;
                String contentId = this.contentId;
                // contentId fills both the first and the last argument, and the live title from
                // titleState comes before the captured title.
                viewModel.addToWatchHistory(contentId, currentTitle, title, currentPosition, duration, contentType,
                        contentId);
                ((PlaybackController) player.getValue()).stop();
            }
        }
    }
}
