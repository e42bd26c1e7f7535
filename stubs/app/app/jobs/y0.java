// Stand-in for the R8 name app.jobs.y0 (U2.y0): kotlinx.coroutines.JobSupport (names.md), whose state and its updater
// are private: the plainest declaration that is a Job and has the state updater d that ChildJobNode.kt uses.
package app.jobs;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.Job;

public abstract class y0 implements Job {
    volatile Object state;

    public static final AtomicReferenceFieldUpdater<y0, Object> d =
            AtomicReferenceFieldUpdater.newUpdater(y0.class, Object.class, "state");
}
