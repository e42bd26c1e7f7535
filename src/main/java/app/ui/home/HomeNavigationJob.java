package app.ui.home;

/**
 * Navigates to "home" only when the view model reports activation, and otherwise does nothing.
 */
public final class HomeNavigationJob extends A2.k_2 implements K2.p_2 {
    public final app.iptv2.IptvViewModel viewModel;
    public final G1.Q_2 navigator;

    public HomeNavigationJob(app.iptv2.IptvViewModel viewModel, G1.Q_2 navigator, y2.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final y2.e_2 create(Object value, y2.e_2 completion) {
        return new HomeNavigationJob(viewModel, navigator, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        HomeNavigationJob job = (HomeNavigationJob) create((U2.G_2) o, (y2.e_2) o1);
        t2.M_2 unit = t2.M_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        z2.a suspended = z2.a.COROUTINE_SUSPENDED;
        h0.f_2.r(o);
        // The activation value must be a non-null Boolean, because null would throw on unboxing.
        if ((Boolean) viewModel.activated.d.getValue()) {
            U2.y_2 y = new U2.y_2(12);
            G1.Q_2 navigator = this.navigator;
            navigator.getClass();
            G1.Q_2.l(navigator, "home", G1.h_2.f(y), 4);
        }
        return t2.M_2.a;
    }
}
