/*
 * Holds the state of XtreamRepository.loadEpg across a suspension: the saved repository and URL,
 * the resume value and the step label. invokeSuspend flags the resume in label's sign bit and
 * re-enters loadEpg with null and itself.
 */
package app.iptv;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadEpgContinuation extends ContinuationImpl {
    public XtreamRepository savedRepository;

    public String savedUrl;

    public Object result;

    public int label;

    public final XtreamRepository repository;

    public LoadEpgContinuation(XtreamRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadEpg(null, this);
    }
}
