// Stand-in for the R8 name A2.k_2: kotlin.coroutines.jvm.internal.SuspendLambda (names.md), the base of the
// lowered LaunchedEffect/launch bodies. Extends ContinuationImpl, not SuspendLambda: SuspendLambda implements
// kotlin.Function<Object>, which javac rejects beside the raw K2.p_2 the bodies implement.
package A2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract class k_2 extends ContinuationImpl implements SuspendFunction {
    private final int arity;

    public k_2(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
