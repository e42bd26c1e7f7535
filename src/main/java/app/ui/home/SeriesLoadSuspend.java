package app.ui.home;

import app.callbacks.CacheWriter;
import app.iptv2.IptvViewModel;
import app.iptv2.SeriesLoader;
import com.welnozo.player.data.models.Series;

/**
 * The body returns as soon as the loader has been handed to the view model. Finishing this block
 * does not mean the series has loaded.
 */
public final class SeriesLoadSuspend extends A2.k_2 implements K2.p_2 {
    private final R.I0_2 loadingState;
    private final Series series;
    private final IptvViewModel viewModel;
    private final String seriesId;

    public SeriesLoadSuspend(IptvViewModel iptvViewModel, String str, Series series, R.I0_2 mutableState, y2.e_2 continuation) {
        super(2, continuation);
        this.viewModel = iptvViewModel;
        this.seriesId = str;
        this.series = series;
        this.loadingState = mutableState;
    }

    @Override // K2.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((SeriesLoadSuspend) create((U2.G_2) obj, (y2.e_2) obj2)).invokeSuspend(t2.M_2.a);
    }

    @Override // A2.k_2
    public final y2.e_2 create(Object obj, y2.e_2 continuation) {
        Series series = this.series;
        return new SeriesLoadSuspend(this.viewModel, this.seriesId, series, this.loadingState, continuation);
    }

    @Override // A2.k_2
    public final Object invokeSuspend(Object obj) {
        z2.a coroutineSingletons = z2.a.COROUTINE_SUSPENDED;
        h0.f_2.r(obj);
        Series series = this.series;
        // The loader receives cacheWriter, built from series and loadingState, rather than the
        // state itself.
        CacheWriter cacheWriter = new CacheWriter(series, this.loadingState, 4);
        IptvViewModel iptvViewModel = this.viewModel;
        // launch the episode loading in the view model's scope
        U2.J_2.i(androidx.lifecycle.M_2.i(iptvViewModel), null, new SeriesLoader(iptvViewModel, this.seriesId, cacheWriter, null), 3);
        return t2.M_2.a;
    }
}
