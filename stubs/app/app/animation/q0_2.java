// Stand-in for the R8 name app.animation.q0_2: animation-core's merged private VectorConverters lambdas (names.md),
// unreachable: the plainest declaration, the static instances TwoWayConverters reads, left unset.
package app.animation;

import kotlin.jvm.functions.Function1;

public abstract class q0_2 implements Function1 {
    public static q0_2 h, i, j, k, l, m, n, o, p, q_3, r, s, t, u, v, w, x, y;
}
