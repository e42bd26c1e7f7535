// Stand-in for the R8 static host kotlin.text.s_2: members of kotlin.text.StringsKt (names.md); H is startsWith.
package kotlin.text;

public final class s_2 {
    private s_2() {
    }

    public static boolean H(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
