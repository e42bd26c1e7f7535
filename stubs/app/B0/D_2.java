// Stand-in for an R8 outline host (B0.D_2): only the string concatenation the built files call.
package B0;

public final class D_2 {
    private D_2() {}

    /** R8-outlined `a + b + c + d + e` ("Sinal instavel. Reconectando (a/b)..."). */
    public static String w(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
