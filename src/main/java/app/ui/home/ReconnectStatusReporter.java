/*
 * Takes an attempt number and a maximum as two Number arguments and sets a status message built
 * from them on the IptvViewModel. RegisterPlayerCallbacks installs it as the player event listener
 * with mode 0.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.iptv2.IptvViewModel;

public final class ReconnectStatusReporter implements Function2 {
    private final int mode;
    private final IptvViewModel viewModel;

    /**
     * Mode is kept only to pick a branch in invoke.
     */
    public ReconnectStatusReporter(IptvViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object attemptArg, Object maxAttemptsArg) {
        // All three branches set the same status message, so mode does not change the result.
        switch (this.mode) {
            case 0: {
                // Both arguments go through intValue(), so a Long or Double is truncated to int.
                // For example, attempt 2 and maximum 5 pass 2, "/" and 5 to B0.D_2.w between the
                // fixed prefix and suffix.
                int attempt = ((Number) attemptArg).intValue();
                int maxAttempts = ((Number) maxAttemptsArg).intValue();
                IptvViewModel viewModel = this.viewModel;
                viewModel.setStatusMessage(B0.D_2.w("Sinal instavel. Reconectando (", attempt, "/", maxAttempts, ")..."));
                break;
            }
            case 1: {
                int attempt = ((Number) attemptArg).intValue();
                int maxAttempts = ((Number) maxAttemptsArg).intValue();
                IptvViewModel viewModel = this.viewModel;
                viewModel.setStatusMessage(B0.D_2.w("Sinal instavel. Reconectando (", attempt, "/", maxAttempts, ")..."));
                break;
            }
            default: {
                int attempt = ((Number) attemptArg).intValue();
                int maxAttempts = ((Number) maxAttemptsArg).intValue();
                IptvViewModel viewModel = this.viewModel;
                viewModel.setStatusMessage(B0.D_2.w("Sinal instavel. Reconectando (", attempt, "/", maxAttempts, ")..."));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
