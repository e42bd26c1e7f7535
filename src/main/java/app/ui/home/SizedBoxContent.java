package app.ui.home;

/**
 * Calls UiComponentsKt.BrandHeader with shape and size. The flags argument is not stored.
 */
public final class SizedBoxContent implements K2.p_2 {
    public final k0.K_2 shape;
    public final float width;
    public final float height;

    public SizedBoxContent(k0.K_2 shape, float width, float height, int flags) {
        this.shape = shape;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        R.t_2 composer = (R.t_2) composerArg;
        // changedArg is ignored, and a fixed value passes through R.d_2.Q.
        int changed = R.d_2.Q(49);
        float width = this.width;
        float height = this.height;
        UiComponentsKt.BrandHeader(shape, width, height, composer, changed);
        return t2.M_2.a;
    }
}
