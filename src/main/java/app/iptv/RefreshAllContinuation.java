package app.iptv;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshAllContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final XtreamRepository repository;

    public RefreshAllContinuation(XtreamRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Flags the resume for loadAll and reads its progress from label and result.
        Object objLoadAll = this.repository.loadAll(this);
        // A finished value and the suspension marker are both returned as they are.
        return objLoadAll;
    }
}
