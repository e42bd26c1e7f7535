/*
 * Runs as a suspend lambda that reads six Compose State flags and navigates the NavHostController
 * to "home" or "login" depending on them. create copies the captured states into a fresh instance
 * tied to the given continuation, and invoke runs that copy's invokeSuspend straight away; the
 * body never suspends. Nothing happens until ready holds true.
 */
package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AuthRedirectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.navigation.NavHostController navController;
    public final androidx.compose.runtime.State ready;
    public final androidx.compose.runtime.State loggedIn;
    public final androidx.compose.runtime.State subscribed;
    public final androidx.compose.runtime.State profileSelected;
    public final androidx.compose.runtime.State restricted;
    public final androidx.compose.runtime.State hasProfiles;

    public AuthRedirectCoroutine(androidx.navigation.NavHostController navController, androidx.compose.runtime.State ready, androidx.compose.runtime.State loggedIn, androidx.compose.runtime.State subscribed,
            androidx.compose.runtime.State profileSelected, androidx.compose.runtime.State restricted, androidx.compose.runtime.State hasProfiles, kotlin.coroutines.Continuation completion) {
        // The arity 2 passed to SuspendLambda matches the two-argument invoke(scope, completion).
        super(2, completion);
        this.navController = navController;
        this.ready = ready;
        this.loggedIn = loggedIn;
        this.subscribed = subscribed;
        this.profileSelected = profileSelected;
        this.restricted = restricted;
        this.hasProfiles = hasProfiles;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new AuthRedirectCoroutine(navController, ready, loggedIn, subscribed, profileSelected, restricted,
                hasProfiles, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AuthRedirectCoroutine lambda = (AuthRedirectCoroutine) create(scope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any state is read.
        ResultKt.throwOnFailure(result);
        boolean isReady = (Boolean) ready.getValue();
        Unit unit = Unit.INSTANCE;
        if (isReady) {
            androidx.compose.runtime.State loggedIn = this.loggedIn;
            boolean isLoggedIn = (Boolean) loggedIn.getValue();
            androidx.navigation.NavHostController navController = this.navController;
            // Home or login is chosen only when the user is logged in, subscribed, has a profile
            // selected and is not restricted; for example loggedIn true, subscribed true,
            // profileSelected true, restricted false and hasProfiles false leads to "login".
            if (isLoggedIn && (Boolean) subscribed.getValue() && (Boolean) profileSelected.getValue()
                    && !(Boolean) restricted.getValue()) {
                if ((Boolean) hasProfiles.getValue()) {
                    app.jobs.y_2 options = new app.jobs.y_2(20);
                    navController.navigate("home", G1.h_2.f(options));
                    return unit;
                }
                app.jobs.y_2 options = new app.jobs.y_2(21);
                navController.navigate("login", G1.h_2.f(options));
                return unit;
            }
            // Reached when the full condition above fails; navigation then happens only if
            // loggedIn is false, so a logged-in user who is unsubscribed, has no profile selected
            // or is restricted stays on the current destination.
            if (!(Boolean) loggedIn.getValue()) {
                app.jobs.y_2 options = new app.jobs.y_2(22);
                navController.navigate("login", G1.h_2.f(options));
            }
        }
        return unit;
    }
}
