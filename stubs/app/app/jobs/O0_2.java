// Stand-in for the R8 name app.jobs.O0_2 (U2.O0_2): kotlinx.coroutines' UndispatchedMarker (names.md), a private
// object: the plainest declaration, d a context key of its own.
package app.jobs;

import kotlin.coroutines.CoroutineContext;

public final class O0_2 {
    private O0_2() {
    }

    public static final CoroutineContext.Key<CoroutineContext.Element> d = new CoroutineContext.Key<CoroutineContext.Element>() {
    };
}
