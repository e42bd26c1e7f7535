// Stand-in for the R8 name n.K_2: an androidx.collection static read only to start class init (names.md: guess).
package n;

public final class K_2 {
    private K_2() {
    }

    public static final int a = 0;
}
