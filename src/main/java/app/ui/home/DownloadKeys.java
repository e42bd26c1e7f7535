/*
 * Three composable lambdas built once at class load: two wrap button bodies from
 * ComposeSlotButtons and one wraps a text body from DialogTextContent, each under its own fixed
 * key.
 */
package app.ui.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DownloadKeys {
    public static final ComposableLambdaImpl progressKey;
    public static final ComposableLambdaImpl queueKey;
    public static final ComposableLambdaImpl statusKey;

    static {
        queueKey = new ComposableLambdaImpl(-1847967233, false, ComposeSlotButtons.removeButtonFourth);
        progressKey = new ComposableLambdaImpl(-45831363, false, ComposeSlotButtons.cancelButtonFifth);
        statusKey = new ComposableLambdaImpl(-1415244328, false, DialogTextContent.supportText);
    }
}
