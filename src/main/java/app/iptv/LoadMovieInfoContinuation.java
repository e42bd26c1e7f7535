/*
 * Holds the state of XtreamRepository.loadMovieInfo across a suspension: a saved value and id, the
 * resume value and the step label. invokeSuspend marks the resume in label's sign bit and
 * re-enters loadMovieInfo with null and itself.
 */
package app.iptv;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadMovieInfoContinuation extends ContinuationImpl {
    public Object savedValue;

    public String savedId;

    public Object result;

    public int label;

    public final XtreamRepository repository;

    public LoadMovieInfoContinuation(XtreamRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadMovieInfo(null, this);
    }
}
