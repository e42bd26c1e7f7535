/*
 * Carries the state of fetchJson across a suspension: the saved repository, URL and boolean flag,
 * the resume value and the step label. invokeSuspend marks the resume in label's sign bit and
 * calls fetchJson again with null, false and itself.
 */
package app.iptv;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchJsonContinuation extends ContinuationImpl {
    public XtreamRepository savedRepository;

    public String savedUrl;

    public boolean savedFlag;

    public Object result;

    public int label;

    public final XtreamRepository repository;

    public FetchJsonContinuation(XtreamRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchJson(null, false, this);
    }
}
