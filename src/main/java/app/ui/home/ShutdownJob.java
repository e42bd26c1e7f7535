package app.ui.home;

/**
 * Calls b() on resource only when shouldStop is true, and otherwise does nothing.
 */
public final class ShutdownJob extends A2.k_2 implements K2.p_2 {
    public final boolean shouldStop;
    public final i0.s_2 resource;

    public ShutdownJob(boolean shouldStop, i0.s_2 resource, y2.e_2 completion) {
        super(2, completion);
        this.shouldStop = shouldStop;
        this.resource = resource;
    }

    @Override
    public final y2.e_2 create(Object value, y2.e_2 completion) {
        return new ShutdownJob(shouldStop, resource, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ShutdownJob job = (ShutdownJob) create((U2.G_2) o, (y2.e_2) o1);
        t2.M_2 unit = t2.M_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        z2.a suspended = z2.a.COROUTINE_SUSPENDED;
        h0.f_2.r(o);
        if (shouldStop) {
            try {
                // Any exception from b() is dropped, so this job always completes normally.
                this.resource.b();
            } catch (Exception ignored) {}
        }
        return t2.M_2.a;
    }
}
