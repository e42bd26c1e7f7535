package app.ui.home;

/**
 * Copies the title, subtitle and description from the view model's ConfigStore into three UI
 * states in one synchronous pass.
 */
public final class RefreshMetadataJob extends A2.k_2 implements K2.p_2 {
    public final app.iptv2.IptvViewModel viewModel;
    public final R.I0_2 titleState;
    public final R.I0_2 subtitleState;
    public final R.I0_2 descriptionState;

    /**
     * Takes the states first and viewModel fourth, and create must keep this order.
     */
    public RefreshMetadataJob(R.I0_2 titleState, R.I0_2 subtitleState, R.I0_2 descriptionState, app.iptv2.IptvViewModel viewModel, y2.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.descriptionState = descriptionState;
    }

    @Override
    public final y2.e_2 create(Object value, y2.e_2 completion) {
        R.I0_2 subtitleState = this.subtitleState;
        R.I0_2 descriptionState = this.descriptionState;
        app.iptv2.IptvViewModel viewModel = this.viewModel;
        return new RefreshMetadataJob(titleState, subtitleState, descriptionState, viewModel, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        RefreshMetadataJob job = (RefreshMetadataJob) create((U2.G_2) o, (y2.e_2) o1);
        t2.M_2 unit = t2.M_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        z2.a suspended = z2.a.COROUTINE_SUSPENDED;
        h0.f_2.r(o);
        app.data.ConfigStore config = viewModel.storage;
        // Each state is set right after its own load. If a load throws, the states after it keep
        // their old values.
        String s = app.data.ConfigStore.loadTitle(config);
        titleState.setValue(s);
        String s1 = config.loadSubtitle();
        subtitleState.setValue(s1);
        String s3 = config.loadDescription();
        descriptionState.setValue(s3);
        return t2.M_2.a;
    }
}
