package app.ui.home;

/**
 * Coroutine body that redirects based on the session flags. It does nothing until ready is TRUE.
 */
public final class AuthRedirectCoroutine extends A2.k_2 implements K2.p_2 {
    public final G1.Q_2 navController;
    public final R.I0_2 ready;
    public final R.I0_2 loggedIn;
    public final R.I0_2 subscribed;
    public final R.I0_2 profileSelected;
    public final R.I0_2 restricted;
    public final R.I0_2 hasProfiles;

    public AuthRedirectCoroutine(G1.Q_2 navController, R.I0_2 ready, R.I0_2 loggedIn, R.I0_2 subscribed,
            R.I0_2 profileSelected, R.I0_2 restricted, R.I0_2 hasProfiles, y2.e_2 completion) {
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
    public final y2.e_2 create(Object value, y2.e_2 completion) {
        return new AuthRedirectCoroutine(navController, ready, loggedIn, subscribed, profileSelected, restricted,
                hasProfiles, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AuthRedirectCoroutine lambda = (AuthRedirectCoroutine) create(scope, (y2.e_2) completion);
        t2.M_2 unit = t2.M_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h0.f_2.r(result);
        boolean isReady = (Boolean) ready.getValue();
        t2.M_2 unit = t2.M_2.a;
        if (isReady) {
            R.T1_2 loggedIn = this.loggedIn;
            boolean isLoggedIn = (Boolean) loggedIn.getValue();
            G1.Q_2 navController = this.navController;
            // Full access needs all four checks: logged in, subscribed, profile selected and not
            // restricted.
            if (isLoggedIn && (Boolean) subscribed.getValue() && (Boolean) profileSelected.getValue()
                    && !(Boolean) restricted.getValue()) {
                // With full access, hasProfiles TRUE goes to "home", and FALSE goes to "login".
                if ((Boolean) hasProfiles.getValue()) {
                    U2.y_2 options = new U2.y_2(20);
                    G1.Q_2.l(navController, "home", G1.h_2.f(options), 4);
                    return unit;
                }
                U2.y_2 options = new U2.y_2(21);
                G1.Q_2.l(navController, "login", G1.h_2.f(options), 4);
                return unit;
            }
            // A user who is logged in but lacks subscription or profile, or who is restricted, is
            // not navigated anywhere.
            if (!(Boolean) loggedIn.getValue()) {
                U2.y_2 options = new U2.y_2(22);
                G1.Q_2.l(navController, "login", G1.h_2.f(options), 4);
            }
        }
        return unit;
    }
}
