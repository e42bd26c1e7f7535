// Stand-in for the R8 name kotlin.jvm.internal.n_2: kotlin.jvm.internal.Lambda (names.md).
package kotlin.jvm.internal;

public abstract class n_2 extends Lambda<Object> {
    public n_2(int arity) {
        super(arity);
    }
}
