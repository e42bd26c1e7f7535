// Stand-in for the R8 name androidx.activity.F_2: an R8-merged FunctionReferenceImpl for ::invalidateNodes of
// androidx.compose.ui.focus (names.md): the plainest declaration, its constructor.
package androidx.activity;

public final class F_2 {
    public F_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
    }
}
