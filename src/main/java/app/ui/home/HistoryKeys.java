/*
 * Holds a single composable lambda, created once at class load, that wraps
 * DialogTextContent.messageText.
 */
package app.ui.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HistoryKeys {
    public static final ComposableLambdaImpl subtitleKey;

    static {
        subtitleKey = new ComposableLambdaImpl(261925918, false, DialogTextContent.messageText);
    }
}
