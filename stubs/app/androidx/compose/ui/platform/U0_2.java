// Stand-in for the R8 name androidx.compose.ui.platform.U0_2: a Compose text-input call, probably
// establishTextInputSession (names.md: guess), whose arguments here are not the library's: the plainest declaration
// that compiles; a does nothing.
package androidx.compose.ui.platform;

import app.misc.InputOwner;
import app.misc.InputTarget;
import kotlin.coroutines.Continuation;

public final class U0_2 {
    private U0_2() {
    }

    public static Object a(InputOwner owner, InputTarget target, Continuation<?> continuation) {
        return null;
    }
}
