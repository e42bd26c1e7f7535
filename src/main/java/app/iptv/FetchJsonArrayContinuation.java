package app.iptv;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchJsonArrayContinuation extends ContinuationImpl {
    public XtreamRepository savedRepository;

    public String savedUrl;

    public Object result;

    public int label;

    public final XtreamRepository repository;

    public FetchJsonArrayContinuation(XtreamRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resume; fetchJsonArray restores its state from savedRepository and
        // savedUrl rather than the null argument.
        return this.repository.fetchJsonArray(null, this);
    }
}
