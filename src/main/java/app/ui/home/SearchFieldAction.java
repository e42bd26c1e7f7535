/*
 * Click handler with three behaviours picked by variant, each passing a string to the stored
 * Function1.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchFieldAction implements Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.runtime.MutableState state;

    public SearchFieldAction(kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // Variant 0 passes an empty string and then sets the state to false, so for
                    // this variant the state holds a Boolean rather than text.
                    callback.invoke("");
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.State state = this.state;
                    // Variant 1 forwards the state's text only when it is exactly four characters
                    // long; for example "12" is ignored and "1234" is passed on.
                    if (((String) state.getValue()).length() == 4) {
                        String value = (String) state.getValue();
                        callback.invoke(value);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any other variant forwards the state's text with no length check.
                    String value = (String) this.state.getValue();
                    callback.invoke(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
