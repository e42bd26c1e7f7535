package app.iptv;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAllContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final XtreamRepository repository;

    public LoadAllContinuation(XtreamRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Flags the resume for loadAll and reads its progress from label and result.
        // A finished value and the suspension marker are both returned as they are.
        return this.repository.loadAll(this);
    }
}
