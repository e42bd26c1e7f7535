/*
 * Defers a call to kotlin.collections.z_2.a, passing a view model and two actions, until the
 * runtime supplies a Composer.
 */
package app.compose;


import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.iptv2.IptvViewModel;

public final class StatefulContentLambda implements Function2 {
    public final int changedFlags;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final IptvViewModel viewModel;

    public StatefulContentLambda(IptvViewModel viewModel, Function0 primaryAction, Function0 secondaryAction, int changedFlags) {
        this.viewModel = viewModel;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object flags) {
        ((Integer) flags).intValue();
        // OR-ing 1 sets bit 0 of the stored flags before updateChangedFlags. For example,
        // changedFlags 8 becomes 9 and changedFlags 9 stays 9.
        kotlin.collections.z_2.a(this.viewModel, this.primaryAction, this.secondaryAction, (androidx.compose.runtime.Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
