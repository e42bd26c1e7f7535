// Stand-in for the R8 name A2.c_2: kotlin.coroutines.jvm.internal.ContinuationImpl (names.md).
package A2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
