/*
 * Cycles the player's audio or subtitle track each time it is invoked and reports the choice in
 * the view model's status message. The track list and current index live in Compose state, and the
 * new index is written back after the PlaybackController in playerState is told to switch. Every
 * path, including the one with no track to switch to, sets activeState to true at the end.
 */
package app.ui.home;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.iptv2.IptvViewModel;
import app.stream.PlaybackController;
import app.stream.TrackInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TrackCycleAction implements Function0 {
    // 0 cycles audio tracks, any other value cycles subtitles
    public final int variant;
    public final IptvViewModel viewModel;
    /**
     * Holds the list of TrackInfo for the kind being cycled. indexState is the position within it,
     * and -1 is written there when subtitles are switched off.
     */
    public final MutableState tracksState;
    public final MutableIntState indexState;
    public final MutableState playerState;
    public final MutableState activeState;

    public TrackCycleAction(IptvViewModel viewModel, MutableState tracksState, MutableIntState indexState, MutableState playerState, MutableState activeState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.tracksState = tracksState;
        this.indexState = indexState;
        this.playerState = playerState;
        this.activeState = activeState;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                MutableState audio = this.tracksState;
                // Switching needs at least two audio tracks; with one or none, only the status
                // message is shown.
                if (((List<?>) audio.getValue()).size() > 1) {
                    int nextIndex = this.indexState.getIntValue() + 1;
                    // The modulo wraps around: with three tracks, index 2 goes to 0, and a
                    // starting index of -1 also goes to 0.
                    int trackIndex = nextIndex % ((List<?>) audio.getValue()).size();
                    ((PlaybackController) this.playerState.getValue()).selectAudioTrack(trackIndex);
                    this.indexState.setIntValue(trackIndex);
                    TrackInfo track = (TrackInfo) CollectionsKt.getOrNull((List<?>) audio.getValue(), trackIndex);
                    StringBuilder sb = new StringBuilder("Áudio: ");
                    // Falls back to the 1-based track number when no TrackInfo exists at that
                    // position.
                    sb.append(track != null ? track.name : Integer.valueOf(trackIndex + 1));
                    this.viewModel.setStatusMessage(sb.toString());
                } else {
                    this.viewModel.setStatusMessage("Sem faixas de áudio alternativas");
                }
                this.activeState.setValue(Boolean.TRUE);
                return unit;
            default:
                MutableState subtitles = this.tracksState;
                String message = "Sem legendas disponíveis";
                if (!((List<?>) subtitles.getValue()).isEmpty()) {
                    // Steps through the subtitles, then turns them off (-1) after the last one
                    int next = this.indexState.getIntValue();
                    // With two subtitles the index moves from -1 to 0, from 0 to 1, then from 1 to
                    // -1; any negative index restarts at 0.
                    if (next < 0) {
                        next = 0;
                    } else if (this.indexState.getIntValue() + 1 >= ((List<?>) subtitles.getValue()).size()) {
                        next = -1;
                    } else {
                        next = this.indexState.getIntValue() + 1;
                    }
                    ((PlaybackController) this.playerState.getValue()).selectSubtitleTrack(next);
                    this.indexState.setIntValue(next);
                    if (next < 0) {
                        message = "Legenda: Desativada";
                    } else {
                        TrackInfo track = (TrackInfo) CollectionsKt.getOrNull((List<?>) subtitles.getValue(), next);
                        StringBuilder label = new StringBuilder("Legenda: ");
                        // Same fallback as for audio: a missing TrackInfo shows the 1-based
                        // number.
                        label.append(track != null ? track.name : Integer.valueOf(next + 1));
                        message = label.toString();
                    }
                    this.viewModel.setStatusMessage(message);
                } else {
                    this.viewModel.setStatusMessage("Sem legendas disponíveis");
                }
                this.activeState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
