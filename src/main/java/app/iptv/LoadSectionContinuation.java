package app.iptv;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSectionContinuation extends ContinuationImpl {
    public XtreamRepository savedRepository;

    public LoadType savedType;

    public Mutex savedLock;

    public String savedUrl;

    public String savedAction;

    public String savedKey;

    public Object savedValue;

    public long savedTime;

    public Object result;

    public int label;

    public final XtreamRepository repository;

    public LoadSectionContinuation(XtreamRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Tells loadSection this frame is being resumed, so it continues from label using the
        // saved fields instead of the null argument.
        this.label |= Integer.MIN_VALUE;
        // A finished value goes to the caller as it is; the suspension marker must also stay
        // unwrapped so suspension still works.
        return this.repository.loadSection(null, this);
    }
}
