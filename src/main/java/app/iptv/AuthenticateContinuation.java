/*
 * Holds the state of XtreamRepository.authenticate across a suspension: the saved repository,
 * server, username and password, the value it resumes with, and a step label. invokeSuspend
 * re-enters authenticate with null arguments and itself as the continuation.
 */
package app.iptv;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthenticateContinuation extends ContinuationImpl {
    public XtreamRepository savedRepository;

    public String savedServer;

    public String savedUsername;

    public String savedPassword;

    public Object result;

    public int label;

    public final XtreamRepository repository;

    public AuthenticateContinuation(XtreamRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags this call as a resume, while the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        // A finished value and the suspension marker both pass through
        // unchanged.
        return this.repository.authenticate(null, null, null, this);
    }
}
