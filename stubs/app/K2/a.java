// Stand-in for the R8 name K2.a: kotlin.jvm.functions.Function0 (names.md).
package K2;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
