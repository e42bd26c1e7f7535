/*
 * Binds a String to a one-argument callback so that the pair can be handed out as a zero-argument
 * action.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class VoidActionLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String value;

    /**
     * The argument order is kind, value, callback.
     */
    public VoidActionLambda(int kind, String value, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Every branch forwards value in the same way and returns Unit.INSTANCE, ignoring
                // the callback's result.
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
