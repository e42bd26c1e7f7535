// Stand-in for the R8 name app.jobs.V_2 (U2.V_2): kotlinx.coroutines.Dispatchers (names.md).
package app.jobs;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class V_2 {
    private V_2() {
    }

    /** {@code Dispatchers.Default} */
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
