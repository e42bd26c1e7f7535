/*
 * Two-argument callback whose meaning is picked by contentId. Id 0 treats the arguments as a
 * Composer and a changed mask and emits the alert with a remembered close action. Every other id
 * treats them as two numbers and writes a reconnect status message to the view model.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import B0.D_2;


import androidx.compose.runtime.Composer;

import androidx.compose.material3.v0_2;

import app.iptv2.IptvViewModel;


public final class PlayerOverlayContent implements Function2 {
    public final int contentId;
    public final IptvViewModel viewModel;

    public PlayerOverlayContent(IptvViewModel iptvViewModel, int contentId) {
        this.contentId = contentId;
        this.viewModel = iptvViewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // contentId is fixed at construction, so each instance always takes the same branch.
        switch (this.contentId) {
            case 0:
                Composer composer = (Composer) first;
                // Skips when the low two bits of second equal 2 and composer.getSkipping() is true.
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1117034554);
                    IptvViewModel iptvViewModel = this.viewModel;
                    // The action is rebuilt only when a different view model instance arrives or
                    // the slot is still empty; otherwise the stored ViewModelAction is reused
                    // across recompositions.
                    boolean changed = composer.changedInstance(iptvViewModel);
                    Object remembered = composer.rememberedValue();
                    // Remember the dismiss action for this view model.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Id 1 makes ViewModelAction set nowPlayingFlow to null when invoked.
                        remembered = new ViewModelAction(iptvViewModel, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The remembered action and alertLambdaA are passed to v0_2.f.
                    v0_2.f(action, null, false, null, null, null, AlertComposables.alertLambdaA, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                // Example: first 2 and second 5 give D_2.w the pieces "Sinal instavel.
                // Reconectando (", 2, "/", 5, ")...". Cases 2 and default run the same statement.
                this.viewModel.setStatusMessage(D_2.w("Sinal instavel. Reconectando (", ((Number) first).intValue(), "/", ((Number) second).intValue(), ")..."));
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setStatusMessage(D_2.w("Sinal instavel. Reconectando (", ((Number) first).intValue(), "/", ((Number) second).intValue(), ")..."));
                return Unit.INSTANCE;
            default:
                this.viewModel.setStatusMessage(D_2.w("Sinal instavel. Reconectando (", ((Number) first).intValue(), "/", ((Number) second).intValue(), ")..."));
                return Unit.INSTANCE;
        }
    }
}
