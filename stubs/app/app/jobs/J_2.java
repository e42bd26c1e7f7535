// Stand-in for the R8 name app.jobs.J_2 (U2.J_2): kotlinx.coroutines statics (names.md): d is DebugStrings' hexAddress
// (Kotlin-internal, reached from Java); j stands for JobSupport's private EMPTY_ACTIVE state, which no one can reach,
// so it is a marker of its own.
package app.jobs;

import kotlinx.coroutines.DebugStringsKt;

public final class J_2 {
    private J_2() {
    }

    public static final Object j = new Object();

    public static String d(Object o) {
        return DebugStringsKt.getHexAddress(o);
    }
}
