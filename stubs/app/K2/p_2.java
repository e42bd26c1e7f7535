// Stand-in for the R8 name K2.p_2: kotlin.jvm.functions.Function2 (names.md).
package K2;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
