package app.ui.home;

/**
 * Navigates to "home" only when the view model reports activation, and otherwise does nothing.
 */
public final class HomeNavigationJob extends A2.k_2 implements K2.p_2 {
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
        t2.M_2 unit = t2.M_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h0.f_2.r(result);
        // The activation value must be a non-null Boolean, because null would throw on unboxing.
        if ((Boolean) viewModel.getActivated().getValue()) {
            app.jobs.y_2 options = new app.jobs.y_2(12);
            androidx.navigation.NavHostController navigator = this.navigator;
            navigator.getClass();
            navigator.navigate("home", G1.h_2.f(options));
        }
        return t2.M_2.a;
    }
}
