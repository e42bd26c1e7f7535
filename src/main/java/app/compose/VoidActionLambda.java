package app.compose;

import t2.M_2;

/**
 * All three cases pass value to callback, so kind does not change behaviour.
 */
public final class VoidActionLambda implements K2.a {
    public final int kind;
    public final K2.l_2 callback;
    public final String value;

    /**
     * Unlike the other lambdas here, kind is the first argument.
     */
    public VoidActionLambda(int kind, String value, K2.l_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override // K2.a
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                return M_2.a;
            case 1:
                this.callback.invoke(this.value);
                return M_2.a;
            default:
                this.callback.invoke(this.value);
                return M_2.a;
        }
    }
}
