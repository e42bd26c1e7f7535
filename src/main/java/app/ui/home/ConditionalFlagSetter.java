/*
 * Suspend lambda that, when run, copies a true value from one Compose State into a MutableState
 * flag; invoke builds a fresh instance through create and runs its body at once without
 * suspending.
 */
package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConditionalFlagSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.State condition;
    public final androidx.compose.runtime.MutableState flag;

    public ConditionalFlagSetter(androidx.compose.runtime.State condition, androidx.compose.runtime.MutableState flag, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.condition = condition;
        this.flag = flag;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ConditionalFlagSetter(condition, flag, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ConditionalFlagSetter lambda = (ConditionalFlagSetter) create(scope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The flag is only ever set to true, never reset: when condition is false the flag keeps
        // whatever value it had, so repeated launches can only latch it on.
        if ((Boolean) condition.getValue()) {
            flag.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
