/*
 * Holds the state of XtreamRepository.loadSeriesInfo across a suspension: a saved value and id,
 * the resume value and the step label. invokeSuspend marks the resume in label's sign bit and
 * re-enters loadSeriesInfo with null and itself.
 */
package app.iptv;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSeriesInfoContinuation extends ContinuationImpl {
    public Object savedValue;

    public String savedId;

    public Object result;

    public int label;

    public final XtreamRepository repository;

    public LoadSeriesInfoContinuation(XtreamRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSeriesInfo(null, this);
    }
}
