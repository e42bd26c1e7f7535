// Stand-in for the invented name app.job.FocusSearchPredicates: the onFound lambda of androidx.compose.ui.focus's
// FocusRequester.requestFocus: the plainest declaration, ANY accepts every target.
package app.job;

import kotlin.jvm.functions.Function1;


public final class FocusSearchPredicates {
    private FocusSearchPredicates() {
    }

    public static final Function1 ANY = node -> Boolean.TRUE;
}
