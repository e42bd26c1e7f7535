package app.ui.home;

import app.iptv2.IptvViewModel;
import app.iptv2.SeriesContext;
import com.welnozo.player.data.models.Episode;

import java.util.List;

/**
 * Coroutine body that may show the next-episode prompt. It acts only for "series" content whose
 * duration exceeds 60000 and whose prompt has not been dismissed.
 */
public final class NextEpisodeCoroutine extends A2.k_2 implements K2.p_2 {
    public final String contentType;
    public final IptvViewModel viewModel;
    public final R.G0_2 duration;
    public final R.I0_2 promptDismissed;
    public final R.I0_2 promptVisible;
    public final R.G0_2 position;
    public final R.I0_2 nextEpisodeTitle;
    public final R.F0_2 countdown;

    public NextEpisodeCoroutine(String contentType, IptvViewModel viewModel, R.G0_2 duration, R.I0_2 promptDismissed,
            R.I0_2 promptVisible, R.G0_2 position, R.I0_2 nextEpisodeTitle, R.F0_2 countdown, y2.e_2 completion) {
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
    public final y2.e_2 create(Object value, y2.e_2 completion) {
        return new NextEpisodeCoroutine(contentType, viewModel, duration, promptDismissed, promptVisible, position,
                nextEpisodeTitle, countdown, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NextEpisodeCoroutine lambda = (NextEpisodeCoroutine) create(scope, (y2.e_2) completion);
        t2.M_2 unit = t2.M_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h0.f_2.r(result);
        if (contentType.equals("series")) {
            R.w0_2 duration = this.duration;
            if (duration.b() > 60000L && !(Boolean) promptDismissed.getValue()) {
                R.I0_2 promptVisible = this.promptVisible;
                // Nothing is offered while PlayerScreenKt.isLoadingState reports true for
                // promptVisible.
                if (!PlayerScreenKt.isLoadingState(promptVisible)) {
                    SeriesContext series = viewModel.currentSeries;
                    Episode episode = null;
                    if (series != null) {
                        // The episode at currentIndex + 1 is the next one. With 10 episodes and
                        // currentIndex 9, nextIndex is 10, so nothing is offered after the last
                        // episode.
                        int nextIndex = series.currentIndex + 1;
                        List episodes = series.episodes;
                        if (nextIndex < episodes.size()) {
                            episode = (Episode) episodes.get(nextIndex);
                        }
                    }
                    if (episode != null) {
                        // Offer the next episode during the last 30 seconds
                        long remaining = duration.b() - this.position.b();
                        // Remaining time of 0 is excluded. With duration 1800000 and position
                        // 1785000, remaining is 15000, so the prompt opens.
                        if (1L <= remaining && remaining < 30001L) {
                            String name = episode.getName();
                            // The title is set before promptVisible, so the prompt never opens
                            // with a stale name.
                            nextEpisodeTitle.setValue(name);
                            promptVisible.setValue(Boolean.TRUE);
                            countdown.g(8);
                        }
                    }
                }
            }
        }
        return t2.M_2.a;
    }
}
