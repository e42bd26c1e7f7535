/*
 * Suspend lambda that sends the NavHostController to "login" once loading has finished and no
 * session exists; create rebuilds it with the captured states for a new continuation, and invoke
 * runs the body at once.
 */
package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoginRedirectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.navigation.NavHostController navController;
    public final androidx.compose.runtime.State loading;
    public final androidx.compose.runtime.State hasSession;

    public LoginRedirectCoroutine(androidx.navigation.NavHostController navController, androidx.compose.runtime.State loading, androidx.compose.runtime.State hasSession, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.navController = navController;
        this.loading = loading;
        this.hasSession = hasSession;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new LoginRedirectCoroutine(navController, loading, hasSession, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoginRedirectCoroutine lambda = (LoginRedirectCoroutine) create(scope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before either state is read.
        ResultKt.throwOnFailure(result);
        // Both states are read when the body runs, not when the lambda is built; for example
        // loading false with hasSession false navigates, while loading true leaves the screen
        // alone even without a session.
        if (!(Boolean) loading.getValue() && !(Boolean) hasSession.getValue()) {
            app.jobs.y_2 options = new app.jobs.y_2(6);
            androidx.navigation.NavHostController navController = this.navController;
            navController.navigate("login", G1.h_2.f(options));
        }
        return Unit.INSTANCE;
    }
}
