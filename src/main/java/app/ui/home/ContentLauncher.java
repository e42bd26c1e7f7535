/*
 * Wraps one of two composable calls, chosen by which constructor runs: variant 0 shows
 * PlayerScreenKt.PlayerScreen with a NavController, a view model and three strings, and variant 1
 * shows IptvSettingsKt.TextInputDialog with three strings and dismiss and confirm callbacks. The
 * two Object fields hold different types per variant, so invoke casts them back according to
 * variant. The flags constructor argument is not stored; invoke passes a fixed value through
 * updateChangedFlags instead.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import app.iptv2.IptvViewModel;

public final class ContentLauncher implements Function2 {
    /**
     * Set to 0 or 1 by the constructors; any value other than 0 takes the dialog path.
     */
    public final int variant;
    /**
     * Holds NavController for variant 0 and Function0 for variant 1. The cast in invoke must match the
     * constructor used.
     */
    public final Object navOrDismiss;
    /**
     * Holds IptvViewModel for variant 0 and Function1 for variant 1.
     */
    public final Object modelOrConfirm;
    public final String first;
    public final String second;
    public final String third;

    public ContentLauncher(NavController navController, IptvViewModel viewModel, String first, String second, String third,
            int flags) {
        variant = 0;
        this.navOrDismiss = navController;
        this.modelOrConfirm = viewModel;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    IptvViewModel viewModel = (IptvViewModel) this.modelOrConfirm;
                    String first = this.first;
                    String second = this.second;
                    String third = this.third;
                    PlayerScreenKt.PlayerScreen((NavController) this.navOrDismiss, viewModel, first, second, third, composer,
                            changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                    Function0 onDismiss = (Function0) this.navOrDismiss;
                    Function1 onConfirm = (Function1) this.modelOrConfirm;
                    IptvSettingsKt.TextInputDialog(this.first, this.second, this.third, onDismiss, onConfirm, composer,
                            changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * first, second and third reach TextInputDialog in this same order, ahead of the dismiss and
     * confirm callbacks.
     */
    public ContentLauncher(String first, String second, String third, Function0 onDismiss, Function1 onConfirm, int flags) {
        variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.navOrDismiss = onDismiss;
        this.modelOrConfirm = onConfirm;
    }
}
