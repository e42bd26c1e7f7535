/*
 * Replays a captured logo and size into UiComponentsKt.BrandHeader each time a composer invokes
 * it, using the composer from the first argument.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls UiComponentsKt.BrandHeader with logo and size. The flags argument is not stored.
 */
public final class SizedBoxContent implements Function2 {
    public final androidx.compose.ui.graphics.ImageBitmap logo;
    public final float width;
    public final float height;

    public SizedBoxContent(androidx.compose.ui.graphics.ImageBitmap logo, float width, float height, int flags) {
        this.logo = logo;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // A fixed value stands in for changedArg, which is ignored, and the last BrandHeader
        // argument is 0 on every call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        float width = this.width;
        float height = this.height;
        UiComponentsKt.BrandHeader(logo, width, height, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
