// Stand-in for the invented name suspension.CoroutineSingletons: kotlin.coroutines.intrinsics.CoroutineSingletons,
// internal to the stdlib for Kotlin; COROUTINE_SUSPENDED is the real marker.
package suspension;

public final class CoroutineSingletons {
    private CoroutineSingletons() {
    }

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
}
