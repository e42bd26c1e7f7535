// Stand-in for the R8 host android.support.v4.media.session.h_2: unrelated statics merged by R8 (names.md, one row per
// member).
package android.support.v4.media.session;

public final class h_2 {
    private h_2() {
    }

    /**
     * DragAndDropModifierNode's private contains(positionInRoot), unreachable: the plainest declaration, no position
     * is inside.
     */
    public static boolean d(Object node, long positionInRoot) {
        return false;
    }
}
