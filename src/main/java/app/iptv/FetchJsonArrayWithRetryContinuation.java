/*
 * Holds the state of XtreamRepository.fetchJsonArrayWithRetry across suspensions: the attempt and
 * attempts counters, the last Exception and ParseResult, the URL and action, the resume value and
 * the step label. invokeSuspend re-enters the method with null, zero and itself.
 */
package app.iptv;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchJsonArrayWithRetryContinuation extends ContinuationImpl {

    public ParseResult parsed;

    public Object result;

    public int label;

    public final XtreamRepository repository;

    public Exception error;

    public int attempt;

    public int attempts;

    public String url;

    public XtreamRepository savedRepository;

    public String action;

    public FetchJsonArrayWithRetryContinuation(
        XtreamRepository repository,
        ContinuationImpl completion
    ) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return repository.fetchJsonArrayWithRetry(null, 0, this);
    }
}
