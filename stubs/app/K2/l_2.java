// Stand-in for the R8 name K2.l_2: kotlin.jvm.functions.Function1 (names.md).
package K2;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
