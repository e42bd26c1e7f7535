/*
 * Coroutine body that copies the title, subtitle and description from the view model's ConfigStore
 * into three Compose MutableState holders. create rebuilds the job with the same states and view
 * model for a new continuation, and invoke runs the copy's body at once with Unit. The three loads
 * and writes happen one after another, with no suspension point between them.
 */
package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshMetadataJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final app.iptv2.IptvViewModel viewModel;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState subtitleState;
    public final androidx.compose.runtime.MutableState descriptionState;

    /**
     * The view model comes fourth in the parameter list but first among the fields. create passes
     * the arguments back in this constructor order.
     */
    public RefreshMetadataJob(androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState subtitleState, androidx.compose.runtime.MutableState descriptionState, app.iptv2.IptvViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.descriptionState = descriptionState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        androidx.compose.runtime.MutableState subtitleState = this.subtitleState;
        androidx.compose.runtime.MutableState descriptionState = this.descriptionState;
        app.iptv2.IptvViewModel viewModel = this.viewModel;
        return new RefreshMetadataJob(titleState, subtitleState, descriptionState, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RefreshMetadataJob job = (RefreshMetadataJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // storage is read once, so all three values come from the same ConfigStore instance.
        app.cache.ConfigStore config = viewModel.storage;
        String s = app.cache.ConfigStore.loadTitle(config);
        // Each state is written right after its value loads, so an exception from a later load
        // leaves the earlier states already updated.
        titleState.setValue(s);
        String s1 = config.loadSubtitle();
        subtitleState.setValue(s1);
        String s3 = config.loadDescription();
        descriptionState.setValue(s3);
        return Unit.INSTANCE;
    }
}
