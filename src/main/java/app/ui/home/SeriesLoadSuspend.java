/*
 * A coroutine block that, when run, wraps the Series and loadingState in a CacheWriter with the
 * constant 4. It builds a SeriesLoader from the view model, seriesId and that writer, then passes
 * the loader to U2.J_2.i together with androidx.lifecycle.M_2.i(viewModel). It returns Unit right
 * after that call.
 */
package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.callbacks.CacheWriter;
import app.iptv2.IptvViewModel;
import app.iptv2.SeriesLoader;
import com.welnozo.player.data.models.Series;

public final class SeriesLoadSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    private final androidx.compose.runtime.MutableState loadingState;
    private final Series series;
    private final IptvViewModel viewModel;
    private final String seriesId;

    public SeriesLoadSuspend(IptvViewModel viewModel, String seriesId, Series series, androidx.compose.runtime.MutableState loadingState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.seriesId = seriesId;
        this.series = series;
        this.loadingState = loadingState;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        return ((SeriesLoadSuspend) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Create copies all four captured values, so every run works on the same Series,
        // loadingState and view model objects.
        Series series = this.series;
        return new SeriesLoadSuspend(this.viewModel, this.seriesId, series, this.loadingState, continuation);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before anything is built.
        ResultKt.throwOnFailure(result);
        Series series = this.series;
        // The Series reaches only the CacheWriter, while the SeriesLoader gets seriesId, so the
        // two must describe the same series.
        CacheWriter cacheWriter = new CacheWriter(series, this.loadingState, 4);
        IptvViewModel viewModel = this.viewModel;
        // launch the episode loading in the view model's scope
        U2.J_2.i(androidx.lifecycle.M_2.i(viewModel), null, new SeriesLoader(viewModel, this.seriesId, cacheWriter, null), 3);
        return Unit.INSTANCE;
    }
}
