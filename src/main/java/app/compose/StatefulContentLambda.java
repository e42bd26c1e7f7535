package app.compose;

import t2.M_2;

import app.iptv2.IptvViewModel;

public final class StatefulContentLambda implements K2.p_2 {
    public final int changedFlags;
    public final K2.a primaryAction;
    public final K2.a secondaryAction;
    public final IptvViewModel viewModel;

    public StatefulContentLambda(IptvViewModel viewModel, K2.a primaryAction, K2.a secondaryAction, int changedFlags) {
        this.viewModel = viewModel;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedFlags = changedFlags;
    }

    @Override // K2.p_2
    public final Object invoke(Object composerArg, Object flags) {
        ((Integer) flags).intValue();
        // OR-ing 1 sets the lowest flag bit before R.d_2.Q; for example 0 becomes 1 and 6 becomes
        // 7.
        kotlin.collections.z_2.a(this.viewModel, this.primaryAction, this.secondaryAction, (androidx.compose.runtime.Composer) composerArg, R.d_2.Q(this.changedFlags | 1));
        return M_2.a;
    }
}
