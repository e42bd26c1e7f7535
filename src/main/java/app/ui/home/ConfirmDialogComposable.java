package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Builds a clickable item whose click callback is remembered across calls and is rebuilt only when
 * action changes.
 */
public final class ConfirmDialogComposable implements Function2 {
    private final Function3 action;
    private final androidx.compose.runtime.MutableIntState selectedIndex;
    private final androidx.compose.runtime.MutableState firstState;
    private final androidx.compose.runtime.MutableState secondState;
    private final androidx.compose.runtime.MutableState thirdState;

    public ConfirmDialogComposable(Function3 action, androidx.compose.runtime.MutableIntState selectedIndex, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState) {
        this.action = action;
        this.selectedIndex = selectedIndex;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override // Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // When the low two bits of the second argument equal 2 and composer.getSkipping() is true, only
        // composer.skipToGroupEnd() runs and nothing is built.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-621807939);
            boolean changed = composer.changed(this.action);
            Object remembered = composer.rememberedValue();
            androidx.compose.runtime.MutableIntState indexState = this.selectedIndex;
            // build the click callback only when the action changed or nothing is remembered yet
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // Only action is passed to changed, so a change to selectedIndex or to the three states
                // alone keeps the old callback.
                StateLambda stateLambda = new StateLambda(this.action, indexState, this.firstState, this.secondState, this.thirdState);
                composer.updateRememberedValue(stateLambda);
                remembered = stateLambda;
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // The content builder gets indexState, the same object the click callback captures.
            androidx.compose.material3.v0_2.f(onClick, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-959079941, true, new ComposeContentBuilder(0, indexState), composer, 0), composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
