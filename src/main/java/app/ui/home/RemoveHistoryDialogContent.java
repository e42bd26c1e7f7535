/*
 * Composable text body for a watch-history removal prompt, built from fixed Portuguese phrases
 * around the item's name and drawn in ColorTokens.textColor. Both variants produce the same text
 * and follow the same skip rule, so the variant value only selects which of two matching branches
 * runs.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.ColorTokens;
import com.welnozo.player.data.models.WatchHistoryItem;

public final class RemoveHistoryDialogContent implements Function2 {
    public final int variant;
    public final WatchHistoryItem item;

    public RemoveHistoryDialogContent(WatchHistoryItem item, int variant) {
        this.variant = variant;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // When the low two bits of the flags equal 2 and composer.getSkipping() returns true,
                    // only composer.skipToGroupEnd() runs and no text is drawn.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // item.getName() is read again on each composition that is not skipped,
                        // and the prefix and suffix strings around it are fixed.
                        androidx.compose.material3.Q0_2.b(B0.D_2.y("Remover \"", item.getName(),
                                "\" do Continue Assistindo?"), null, ColorTokens.textColor, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Mirrors the variant 0 branch step for step, including the skip test and
                    // every text argument.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.material3.Q0_2.b(B0.D_2.y("Remover \"", item.getName(),
                                "\" do Continue Assistindo?"), null, ColorTokens.textColor, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
