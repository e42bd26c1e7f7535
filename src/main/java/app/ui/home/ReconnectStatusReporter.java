package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.iptv2.IptvViewModel;

public final class ReconnectStatusReporter implements Function2 {
    private final int method;
    private final IptvViewModel viewModel;

    public ReconnectStatusReporter(IptvViewModel iptvViewModel, int i) {
        this.method = i;
        this.viewModel = iptvViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches set the same status message, so method does not change the result.
        switch (this.method) {
            case 0: {
                // The first argument is the current attempt and the second the maximum. Both must
                // be Number or the cast throws.
                int attempt = ((Number) obj).intValue();
                int maxAttempts = ((Number) obj2).intValue();
                IptvViewModel iptvViewModel = this.viewModel;
                iptvViewModel.setStatusMessage(B0.D_2.w("Sinal instavel. Reconectando (", attempt, "/", maxAttempts, ")..."));
                break;
            }
            case 1: {
                int attempt = ((Number) obj).intValue();
                int maxAttempts = ((Number) obj2).intValue();
                IptvViewModel iptvViewModel = this.viewModel;
                iptvViewModel.setStatusMessage(B0.D_2.w("Sinal instavel. Reconectando (", attempt, "/", maxAttempts, ")..."));
                break;
            }
            default: {
                int attempt = ((Number) obj).intValue();
                int maxAttempts = ((Number) obj2).intValue();
                IptvViewModel iptvViewModel = this.viewModel;
                iptvViewModel.setStatusMessage(B0.D_2.w("Sinal instavel. Reconectando (", attempt, "/", maxAttempts, ")..."));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
