/*
 * Three composable lambdas built once at class load: two wrap button bodies from
 * ComposeSlotButtons and one wraps a text body from DialogTextContent, each under a fixed key.
 */
package app.ui.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingKeys {
    public static final ComposableLambdaImpl volumeKey;
    public static final ComposableLambdaImpl muteKey;
    public static final ComposableLambdaImpl speedKey;

    static {
        volumeKey = new ComposableLambdaImpl(1263228519, false, ComposeSlotButtons.removeButtonAlt);
        muteKey = new ComposableLambdaImpl(-1229602907, false, ComposeSlotButtons.cancelButtonThird);
        speedKey = new ComposableLambdaImpl(1695951424, false, DialogTextContent.titleText);
    }
}
