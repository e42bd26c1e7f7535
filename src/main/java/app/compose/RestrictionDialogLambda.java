/*
 * Provides six stateless composable bodies, each held in a static instance. Five of them emit one
 * fixed Portuguese string through Q0_2.b with a color from ColorTokens, and kind 4 emits nothing.
 * ComposableLambdas and OverlayLambdas wrap these instances, so each instance is shared by every
 * dialog that uses its wrapper.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.Q0_2;


import theme.ColorTokens;

public final class RestrictionDialogLambda implements Function2 {
    /**
     * The singletons are immutable and hold only kind, so sharing them across compositions carries
     * no per-use state.
     */
    public static final RestrictionDialogLambda EMPTY_DEFAULT = new RestrictionDialogLambda(0);
    public static final RestrictionDialogLambda PIN_DIALOG = new RestrictionDialogLambda(1);
    public static final RestrictionDialogLambda AGE_CONFIRM_DIALOG = new RestrictionDialogLambda(2);
    public static final RestrictionDialogLambda ADULT_CONFIRM_DIALOG = new RestrictionDialogLambda(3);
    /**
     * Despite the similar name, this instance is kind 4, not kind 0.
     */
    public static final RestrictionDialogLambda EMPTY_CONTENT = new RestrictionDialogLambda(4);
    public static final RestrictionDialogLambda DNS_DIALOG = new RestrictionDialogLambda(5);
    public final int kind;

    /**
     * The constructor is public, so a kind above 5 can be created and will render the DNS title
     * through the default branch.
     */
    public RestrictionDialogLambda(int kind) {
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object flags) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title cases (0, 2 and default) differ only in their text, and they share
                    // the flag constants 390 and 131066 with kind 1.
                    Q0_2.b("Conteudo Restrito", null, ColorTokens.titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The PIN text uses labelColor rather than titleColor.
                    Q0_2.b("PIN", null, ColorTokens.labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Q0_2.b("Confirmacao de Idade", null, ColorTokens.titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is the only case that passes a size, TextUnitKt.getSp(14), and it uses its own
                    // flag constants.
                    Q0_2.b("Voce confirma que tem 18 anos ou mais e deseja acessar este conteudo?", null, ColorTokens.bodyColor, TextUnitKt.getSp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    // There is no else branch, so kind 4 emits nothing whether or not it skips.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kind 5 and any unknown kind take this branch.
                Composer composer = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Q0_2.b("Escolha o DNS", null, ColorTokens.titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
