package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.callbacks.CacheWriter;
import app.iptv2.IptvViewModel;
import app.iptv2.SeriesLoader;
import com.welnozo.player.data.models.Series;

/**
 * The body returns as soon as the loader has been handed to the view model. Finishing this block
 * does not mean the series has loaded.
 */
public final class SeriesLoadSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    private final androidx.compose.runtime.MutableState loadingState;
    private final Series series;
    private final IptvViewModel viewModel;
    private final String seriesId;

    public SeriesLoadSuspend(IptvViewModel iptvViewModel, String str, Series series, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = iptvViewModel;
        this.seriesId = str;
        this.series = series;
        this.loadingState = mutableState;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SeriesLoadSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        Series series = this.series;
        return new SeriesLoadSuspend(this.viewModel, this.seriesId, series, this.loadingState, continuation);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Series series = this.series;
        // The loader receives cacheWriter, built from series and loadingState, rather than the
        // state itself.
        CacheWriter cacheWriter = new CacheWriter(series, this.loadingState, 4);
        IptvViewModel iptvViewModel = this.viewModel;
        // launch the episode loading in the view model's scope
        U2.J_2.i(androidx.lifecycle.M_2.i(iptvViewModel), null, new SeriesLoader(iptvViewModel, this.seriesId, cacheWriter, null), 3);
        return Unit.INSTANCE;
    }
}
