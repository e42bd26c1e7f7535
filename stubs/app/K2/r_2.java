// Stand-in for the R8 name K2.r_2: kotlin.jvm.functions.Function4 (names.md).
package K2;

public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
