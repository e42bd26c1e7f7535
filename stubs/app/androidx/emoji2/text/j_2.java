// Stand-in for the R8 name androidx.emoji2.text.j_2: emoji2's EmojiCompat.ListenerDispatcher (names.md), a private
// class: the plainest declaration, a Runnable with its constructor that dispatches nothing.
package androidx.emoji2.text;

import java.util.Collection;

public final class j_2 implements Runnable {
    public j_2(Collection<?> callbacks, int loadState, Throwable throwable) {
    }

    @Override
    public void run() {
    }
}
