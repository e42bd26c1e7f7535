// Stand-in for the R8 name j.d_2 (names.md): h(int) is ui.input.key Key(nativeKeyCode), the packed Key.
package j;

import androidx.compose.ui.input.key.Key_androidKt;

public final class d_2 {
    private d_2() {
    }

    public static long h(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }
}
