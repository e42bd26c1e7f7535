/*
 * Supplies fixed dialog and badge content: each shared instance carries a variant, and invoke
 * draws that variant's text through Q0_2.b, or an icon through P_2.a for variant 4. The instances
 * hold no state besides the variant and are created when the class loads. The alias fields after
 * them point at the same objects, so an alias and its constant are equal by identity. A caller
 * that passes one of these as composable content gets the skip check first, and otherwise a single
 * text or icon is emitted into the composer.
 */
package app.ui.home;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.C0;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.material3.P_2;
import androidx.compose.material3.Q0_2;
import theme.ColorTokens;
import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;

public final class DialogTextContent implements Function2 {
    /**
     * Constants 0 through 12 cover every explicit case. No constant uses 13 or more, so the
     * default branch is reached only by a variant passed to the public constructor.
     */
    public static final DialogTextContent ACCOUNT_DELETE_TITLE = new DialogTextContent(0);
    public static final DialogTextContent ACCOUNT_DELETE_MESSAGE = new DialogTextContent(1);
    public static final DialogTextContent REMOVE_RECENT = new DialogTextContent(2);
    public static final DialogTextContent REMOVE_HISTORY = new DialogTextContent(3);
    public static final DialogTextContent CANCEL_BUTTON = new DialogTextContent(4);
    public static final DialogTextContent LIVE_LABEL = new DialogTextContent(5);
    public static final DialogTextContent MOVIE_LABEL = new DialogTextContent(6);
    public static final DialogTextContent SERIES_LABEL = new DialogTextContent(7);
    /**
     * Draws the same text, colour and flags as REMOVE_HISTORY (variant 3), but it is a separate
     * instance and not equal to it by identity.
     */
    public static final DialogTextContent REMOVE_HISTORY_ALT = new DialogTextContent(8);
    public static final DialogTextContent ORDER_CHANNELS = new DialogTextContent(9);
    public static final DialogTextContent PIN_TITLE = new DialogTextContent(10);
    public static final DialogTextContent NEW_PIN_PROMPT = new DialogTextContent(11);
    /**
     * CANCEL_BUTTON, PIN_TITLE and DEFAULT_PIN get no alias in the fields below; each of the other
     * ten constants gets exactly one.
     */
    public static final DialogTextContent DEFAULT_PIN = new DialogTextContent(12);
    // The settings holder's name (SettingKeys; pairing unknown: the account delete dialog's title, a guess)
    public static final DialogTextContent titleText = ACCOUNT_DELETE_TITLE;
    // The other key holders' names (ScreenKeys, DownloadKeys, CacheKeys, HistoryKeys; pairing unknown: in order, a guess)
    public static final DialogTextContent errorText = ACCOUNT_DELETE_MESSAGE;
    /**
     * Static fields initialise in declaration order and every alias comes after the constant it
     * names, so no alias is null once the class has loaded.
     */
    public static final DialogTextContent placeholderText = REMOVE_RECENT;
    public static final DialogTextContent detailText = REMOVE_HISTORY;
    public static final DialogTextContent footerText = LIVE_LABEL;
    public static final DialogTextContent supportText = MOVIE_LABEL;
    public static final DialogTextContent labelText = SERIES_LABEL;
    public static final DialogTextContent hintText = ORDER_CHANNELS;
    public static final DialogTextContent valueText = NEW_PIN_PROMPT;
    /**
     * Declared last, but points at variant 8, the second "Remover do Historico" text, and not at
     * variant 3 as detailText does.
     */
    public static final DialogTextContent messageText = REMOVE_HISTORY_ALT;
    /**
     * Fixed per instance; it selects the case that invoke draws.
     */
    public final int variant;

    /**
     * Public, so callers may build new instances with any int. Values outside 0 to 12 draw "Digite
     * o PIN".
     */
    public DialogTextContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Read once so that every branch tests the same flag value. A non-Number argument throws
        // ClassCastException here.
        int intValue = ((Number) changedObject).intValue();
        switch (this.variant) {
            case 0:
                // Every case repeats the same check: if the low two bits of the changed flags
                // equal 2 and getSkipping() is true, skipToGroupEnd() runs and nothing is drawn.
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composerObject).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composerObject).skipToGroupEnd();
                } else {
                    // Only variant 0 uses an explicit ColorKt.Color value; every other text
                    // variant takes its colour from ColorTokens.
                    Q0_2.b("Excluir Conta", null, ColorKt.Color(4294929259L), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composerObject, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composerObject).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composerObject).skipToGroupEnd();
                } else {
                    // The only text drawn in ColorTokens.textSecondary.
                    Q0_2.b("Tem certeza que deseja excluir essa conta?", null, ColorTokens.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composerObject, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composerObject).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composerObject).skipToGroupEnd();
                } else {
                    // Variants 2, 3 and 8 share the same colour and the same flag integers, so the
                    // three look alike apart from their strings.
                    Q0_2.b("Remover dos Recentes", null, ColorTokens.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composerObject, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 3:
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composerObject).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composerObject).skipToGroupEnd();
                } else {
                    // Identical in every argument to the call in variant 8.
                    Q0_2.b("Remover do Historico", null, ColorTokens.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composerObject, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 4:
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composerObject).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composerObject).skipToGroupEnd();
                } else {
                    // Variant 4 draws through P_2.a with the Close icon, the label "Cancelar" and size
                    // 20, not through Q0_2.b.
                    P_2.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Cancelar", C0.i(Modifier.Companion, 20), k0.x_2.b(0.7f, k0.x_2.c), (androidx.compose.runtime.Composer) composerObject, 3504, 0);
                }
                return Unit.INSTANCE;
            case 5:
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composerObject).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composerObject).skipToGroupEnd();
                } else {
                    // Variants 5 to 7 share j_2.q(Modifier.Companion, 6, 2) and TextUnitKt.getSp(10), and only the label
                    // differs, so a style change must touch all three.
                    Q0_2.b("AO VIVO", j_2.q(Modifier.Companion, 6, 2), ColorTokens.textPrimary, TextUnitKt.getSp(10), null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composerObject, 3510, 0, 131056);
                }
                return Unit.INSTANCE;
            case 6:
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composerObject).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composerObject).skipToGroupEnd();
                } else {
                    Q0_2.b("FILME", j_2.q(Modifier.Companion, 6, 2), ColorTokens.textPrimary, TextUnitKt.getSp(10), null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composerObject, 3510, 0, 131056);
                }
                return Unit.INSTANCE;
            case 7:
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composerObject).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composerObject).skipToGroupEnd();
                } else {
                    // The label uses a Unicode escape for the accented capital E, which keeps the
                    // source file in ASCII.
                    Q0_2.b("S\u00c9RIE", j_2.q(Modifier.Companion, 6, 2), ColorTokens.textPrimary, TextUnitKt.getSp(10), null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composerObject, 3510, 0, 131056);
                }
                return Unit.INSTANCE;
            case 8:
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composerObject).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composerObject).skipToGroupEnd();
                } else {
                    Q0_2.b("Remover do Historico", null, ColorTokens.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composerObject, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 9:
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composerObject).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composerObject).skipToGroupEnd();
                } else {
                    // Only this heading adds TextUnitKt.getSp(18) and FontWeight.Companion.getBold(), which is why its flag
                    // arguments differ from the other texts.
                    Q0_2.b("Ordenacao de canais e pastas", null, ColorTokens.textPrimary, TextUnitKt.getSp(18), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composerObject, 200070, 0, 131026);
                }
                return Unit.INSTANCE;
            case 10:
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composerObject).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composerObject).skipToGroupEnd();
                } else {
                    // Variants 10 and 12 are the only texts drawn in ColorTokens.textAccent.
                    Q0_2.b("PIN", null, ColorTokens.textAccent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composerObject, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            case 11:
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composerObject).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composerObject).skipToGroupEnd();
                } else {
                    Q0_2.b("Digite o novo PIN", null, ColorTokens.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composerObject, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            case 12:
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composerObject).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composerObject).skipToGroupEnd();
                } else {
                    // Shows the literal string "0000" as text; nothing here reads, checks or
                    // stores a PIN.
                    Q0_2.b("0000", null, ColorTokens.textAccent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composerObject, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            // Catches every variant other than 0 to 12, including negative ones from the public
            // constructor.
            default:
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composerObject).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composerObject).skipToGroupEnd();
                } else {
                    // Passes 384 as the first flag integer where the other PIN texts pass 390; all
                    // other arguments match variant 11.
                    Q0_2.b("Digite o PIN", null, ColorTokens.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composerObject, 384, 0, 131066);
                }
                return Unit.INSTANCE;
        }
    }
}
