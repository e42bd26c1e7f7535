// Stand-in for the R8 name app.animation.G0_2: animation-core's TwoWayConverter (names.md), implemented by the copies
// under its R8 members (a convertToVector, b convertFromVector): the plainest declaration.
package app.animation;

import kotlin.jvm.functions.Function1;

public interface G0_2 {
    Function1 a();

    Function1 b();
}
