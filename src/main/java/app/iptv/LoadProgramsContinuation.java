package app.iptv;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadProgramsContinuation extends ContinuationImpl {
    public Object savedValue;

    public String savedId;

    public Object result;

    public int label;

    public final XtreamRepository repository;

    public LoadProgramsContinuation(XtreamRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resume, so loadSeriesInfo reads savedValue and savedId instead of
        // the null argument.
        return this.repository.loadSeriesInfo(null, this);
    }
}
