package app.ui.home;

/**
 * Coroutine body that sends the user to "login".
 */
public final class LoginRedirectCoroutine extends A2.k_2 implements K2.p_2 {
    public final G1.Q_2 navController;
    public final R.I0_2 loading;
    public final R.I0_2 hasSession;

    public LoginRedirectCoroutine(G1.Q_2 navController, R.I0_2 loading, R.I0_2 hasSession, y2.e_2 completion) {
        super(2, completion);
        this.navController = navController;
        this.loading = loading;
        this.hasSession = hasSession;
    }

    @Override
    public final y2.e_2 create(Object value, y2.e_2 completion) {
        return new LoginRedirectCoroutine(navController, loading, hasSession, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoginRedirectCoroutine lambda = (LoginRedirectCoroutine) create(scope, (y2.e_2) completion);
        t2.M_2 unit = t2.M_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h0.f_2.r(result);
        // Navigates only after loading is FALSE. While loading is TRUE, a missing session causes
        // no redirect.
        if (!(Boolean) loading.getValue() && !(Boolean) hasSession.getValue()) {
            U2.y_2 options = new U2.y_2(6);
            G1.Q_2 navController = this.navController;
            G1.Q_2.l(navController, "login", G1.h_2.f(options), 4);
        }
        return t2.M_2.a;
    }
}
