/*
 * Holds six composable lambdas created once at class load, each wrapping one slot body from
 * ComposeSlotButtons or DialogTextContent under a fixed key. Because they are static finals, every
 * use shares the same instance; the false argument marks each wrapper as untracked.
 */
package app.ui.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CacheKeys {
    public static final ComposableLambdaImpl bufferKey;
    public static final ComposableLambdaImpl cacheSizeKey;
    public static final ComposableLambdaImpl expiryKey;
    public static final ComposableLambdaImpl lastPositionKey;
    public static final ComposableLambdaImpl qualityKey;
    public static final ComposableLambdaImpl resumeKey;

    static {
        lastPositionKey = new ComposableLambdaImpl(164646388, false, ComposeSlotButtons.spacerItem);
        resumeKey = new ComposableLambdaImpl(-1446436707, false, ComposeSlotButtons.spacerItemAlt);
        bufferKey = new ComposableLambdaImpl(-903646414, false, ComposeSlotButtons.noResultsItem);
        qualityKey = new ComposableLambdaImpl(-226462120, false, DialogTextContent.labelText);
        cacheSizeKey = new ComposableLambdaImpl(870082930, false, DialogTextContent.hintText);
        expiryKey = new ComposableLambdaImpl(-1533604484, false, DialogTextContent.valueText);
    }
}
