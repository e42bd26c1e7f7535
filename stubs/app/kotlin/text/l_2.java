// Stand-in for the R8 static host kotlin.text.l_2: members of kotlin.text.StringsKt (names.md).
package kotlin.text;

public final class l_2 {
    private l_2() {
    }

    public static boolean T(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static String a0(String s, String suffix) {
        return StringsKt.removeSuffix(s, suffix);
    }

    public static String g0(String s, String delimiter) {
        return StringsKt.substringAfter(s, delimiter, s);
    }

    public static String j0(String s, String delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String l0(int n, String s) {
        return StringsKt.take(s, n);
    }
}
