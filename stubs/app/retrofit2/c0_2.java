// Stand-in for the R8 name retrofit2.c0_2: retrofit's Utils (package-private, names.md); s hands on to throwIfFatal.
package retrofit2;

public final class c0_2 {
    private c0_2() {
    }

    public static void s(Throwable t) {
        Utils.throwIfFatal(t);
    }
}
