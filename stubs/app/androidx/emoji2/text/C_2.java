// Stand-in for the R8 name androidx.emoji2.text.C_2: animation-core's VectorizedFloatAnimationSpec(spec) (names.md),
// here built from the copies' E_2, which is no real FloatAnimationSpec: the plainest declaration, its constructor.
package androidx.emoji2.text;

import app.animation.E_2;
import app.animation.J0_2;

public final class C_2 implements J0_2 {
    public C_2(E_2 spec) {
    }
}
