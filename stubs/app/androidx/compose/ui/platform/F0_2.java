// Stand-in for the R8 name androidx.compose.ui.platform.F0_2: ui.platform's InfiniteAnimationPolicy (names.md), whose
// onInfiniteOperation(block, cont) ContextDispatch calls as z() with no arguments (slip): the plainest declaration.
package androidx.compose.ui.platform;

public interface F0_2 {
    Object z();
}
