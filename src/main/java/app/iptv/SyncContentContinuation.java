package app.iptv;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContentContinuation extends ContinuationImpl {
    public XtreamRepository savedRepository;

    public String savedServer;

    public String savedUsername;

    public String savedPassword;

    public Object result;

    public int label;

    public final XtreamRepository repository;

    public SyncContentContinuation(XtreamRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells authenticate this frame is being resumed, so it reads state from the
        // saved fields, not the null arguments.
        this.label |= Integer.MIN_VALUE;
        Object objAuthenticate = this.repository.authenticate(null, null, null, this);
        // A finished value and the suspension marker both pass through
        // unchanged.
        return objAuthenticate;
    }
}
