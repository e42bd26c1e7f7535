// Stand-in for the R8 name androidx.emoji2.text.o_2: emoji2's EmojiCompat (names.md), whose members used here are
// private (initLock a, initCallbacks b, loadState c, mainHandler d): the plainest declaration with those members;
// a() (get) and b() (getLoadState) have nothing to hand on to under this type.
package androidx.emoji2.text;

import android.os.Handler;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class o_2 {
    private static final o_2 INSTANCE = new o_2();

    public final ReadWriteLock a = new ReentrantReadWriteLock();
    @SuppressWarnings("rawtypes")
    public final Collection b = new ArrayList();
    public int c;
    public Handler d;

    public static o_2 a() {
        return INSTANCE;
    }

    public int b() {
        return c;
    }
}
