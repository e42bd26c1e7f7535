/*
 * Coroutine body that sends the NavHostController to the home route once the view model reports
 * that it is activated. invoke builds a fresh copy through create and runs its body straight away
 * with Unit.
 */
package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HomeNavigationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final app.iptv2.IptvViewModel viewModel;
    public final androidx.navigation.NavHostController navigator;

    public HomeNavigationJob(app.iptv2.IptvViewModel viewModel, androidx.navigation.NavHostController navigator, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new HomeNavigationJob(viewModel, navigator, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        HomeNavigationJob job = (HomeNavigationJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The activated state's value is unboxed as a Boolean, so a null value throws. A false
        // value leaves navigation untouched.
        if ((Boolean) viewModel.getActivated().getValue()) {
            app.jobs.y_2 options = new app.jobs.y_2(12);
            androidx.navigation.NavHostController navigator = this.navigator;
            // Throws NullPointerException here when navigator is null, before any navigation
            // happens.
            navigator.getClass();
            // The options built from the constant 12 are passed through G1.h_2.f before navigate
            // receives them.
            navigator.navigate("home", G1.h_2.f(options));
        }
        return Unit.INSTANCE;
    }
}
