/*
 * Decides, each time it is launched, whether to show a prompt offering the next episode of a
 * series. It reads playback duration and position from long states, checks the dismissal and
 * visibility flags, looks up the following episode in the view model's current series context, and
 * when playback is inside the final window writes the episode name, makes the prompt visible and
 * sets the countdown to 8. As with the other suspend lambdas here, invoke creates a copy through
 * create and runs it without suspending.
 */
package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.LongState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import app.iptv2.IptvViewModel;
import app.iptv2.SeriesContext;
import com.welnozo.player.data.models.Episode;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class NextEpisodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String contentType;
    public final IptvViewModel viewModel;
    public final MutableLongState duration;
    public final MutableState promptDismissed;
    public final MutableState promptVisible;
    public final MutableLongState position;
    public final MutableState nextEpisodeTitle;
    public final MutableIntState countdown;

    public NextEpisodeCoroutine(String contentType, IptvViewModel viewModel, MutableLongState duration, MutableState promptDismissed,
            MutableState promptVisible, MutableLongState position, MutableState nextEpisodeTitle, MutableIntState countdown, Continuation completion) {
        super(2, completion);
        this.contentType = contentType;
        this.viewModel = viewModel;
        this.duration = duration;
        this.promptDismissed = promptDismissed;
        this.promptVisible = promptVisible;
        this.position = position;
        this.nextEpisodeTitle = nextEpisodeTitle;
        this.countdown = countdown;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NextEpisodeCoroutine(contentType, viewModel, duration, promptDismissed, promptVisible, position,
                nextEpisodeTitle, countdown, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NextEpisodeCoroutine lambda = (NextEpisodeCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only content typed "series" is considered; any other type returns without touching
        // state.
        if (contentType.equals("series")) {
            LongState duration = this.duration;
            // Items of 60000 ms or less never get a prompt, and no prompt is set up while
            // promptDismissed holds true.
            if (duration.getLongValue() > 60000L && !(Boolean) promptDismissed.getValue()) {
                MutableState promptVisible = this.promptVisible;
                // promptVisible is passed to PlayerScreenKt.isLoadingState, and the prompt is only
                // set up when that returns false.
                if (!PlayerScreenKt.isLoadingState(promptVisible)) {
                    SeriesContext series = viewModel.currentSeries;
                    Episode episode = null;
                    if (series != null) {
                        // At the last episode nextIndex equals the list size, so episode stays
                        // null and nothing is shown; a null currentSeries has the same result.
                        int nextIndex = series.currentIndex + 1;
                        List episodes = series.episodes;
                        if (nextIndex < episodes.size()) {
                            episode = (Episode) episodes.get(nextIndex);
                        }
                    }
                    if (episode != null) {
                        // Offer the next episode during the last 30 seconds
                        long remaining = duration.getLongValue() - this.position.getLongValue();
                        // remaining must lie between 1 and 30000 ms inclusive: with duration
                        // 1500000 and position 1480000 remaining is 20000 and the prompt shows,
                        // while a position equal to duration gives 0 and it does not.
                        if (1L <= remaining && remaining < 30001L) {
                            String name = episode.getName();
                            nextEpisodeTitle.setValue(name);
                            promptVisible.setValue(Boolean.TRUE);
                            // The countdown is set to 8 on every pass that reaches this branch.
                            countdown.setIntValue(8);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
