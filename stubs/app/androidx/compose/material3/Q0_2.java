// Stand-in for the R8 name androidx.compose.material3.Q0_2: material3 TextKt (names.md); b is Text(String, ...).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import bridge.Handles;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

/**
 * b = Text(String, ...) with 13 of its 17 parameters (R8 dropped fontStyle, fontFamily, textAlign and
 * onTextLayout). $changed, $changed1 and $default describe the 17 original parameters, so they go to the
 * real function unchanged, with null in the dropped places (their $default bits are set).
 */
public final class Q0_2 {
    private Q0_2() {
    }

    private static final MethodHandle TEXT = Handles.find(TextKt.class, "Text--4IGK_g",
            String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class,
            FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class,
            boolean.class, int.class, int.class, Function1.class, TextStyle.class,
            Composer.class, int.class, int.class, int.class);

    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            TEXT.invokeExact(text, modifier, color, fontSize, (FontStyle) null, fontWeight, (FontFamily) null,
                    letterSpacing, textDecoration, (TextAlign) null, lineHeight, overflow, softWrap, maxLines,
                    minLines, (Function1) null, style, composer, changed, changed1, defaults);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }
}
