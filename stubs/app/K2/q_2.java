// Stand-in for the R8 name K2.q_2: kotlin.jvm.functions.Function3 (names.md).
package K2;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
