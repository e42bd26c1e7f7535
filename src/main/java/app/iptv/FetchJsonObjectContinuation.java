/*
 * Holds the resume state for XtreamRepository.fetchJsonObject, which is only the resume value and
 * the step label. invokeSuspend sets label's sign bit and calls fetchJsonObject again with null,
 * false and itself.
 */
package app.iptv;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchJsonObjectContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final XtreamRepository repository;

    public FetchJsonObjectContinuation(XtreamRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchJsonObject(null, false, this);
    }
}
