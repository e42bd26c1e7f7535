/*
 * Static registry of composable lambdas used as slot content across the home screens. The static
 * block builds eleven ComposableLambdaImpl wrappers, each around one body from ComposeSlotButtons
 * or DialogTextContent with its own fixed key. Four further fields alias lambdas defined
 * elsewhere. ButtonContent, for example, uses settingsKey and errorKey as its TextButton content.
 */
package app.ui.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenKeys {
    public static final ComposableLambdaImpl accountsKey;
    public static final ComposableLambdaImpl detailKey;
    public static final ComposableLambdaImpl episodeKey;
    public static final ComposableLambdaImpl errorKey;
    public static final ComposableLambdaImpl homeKey;
    public static final ComposableLambdaImpl liveKey;
    public static final ComposableLambdaImpl moviesKey;
    public static final ComposableLambdaImpl playerKey;
    public static final ComposableLambdaImpl searchKey;
    public static final ComposableLambdaImpl seriesKey;
    public static final ComposableLambdaImpl settingsKey;
    // PreviewLambda's dismiss labels, kinds 3 to 6 (texts unknown: the restricted, age and DNS dialogs' dismiss labels, a guess)
    public static final ComposableLambda tertiaryButtonLabel = app.compose.ComposableLambdas.restrictedDismissLabel;
    /**
     * These alias fields are set by their own initializers, which run before the static block
     * below because they come first in the source.
     */
    public static final ComposableLambda secondaryButtonLabel = app.compose.ComposableLambdas.ageDismissLabel;
    public static final ComposableLambda primaryButtonLabel = app.compose.OverlayLambdas.dnsDismissLabel;
    /**
     * alternateButtonLabel and tertiaryButtonLabel point to the same lambda,
     * restrictedDismissLabel.
     */
    public static final ComposableLambda alternateButtonLabel = app.compose.ComposableLambdas.restrictedDismissLabel;

    static {
        // Each wrapper passes false as the tracked flag and is created once, so every reader
        // shares the same instance.
        homeKey = new ComposableLambdaImpl(392704365, false, ComposeSlotButtons.closeButton);
        liveKey = new ComposableLambdaImpl(-1323811706, false, DialogTextContent.errorText);
        moviesKey = new ComposableLambdaImpl(-986868670, false, ComposeSlotButtons.confirmButton);
        seriesKey = new ComposableLambdaImpl(-1527298176, false, ComposeSlotButtons.cancelButtonSeventh);
        accountsKey = new ComposableLambdaImpl(1054056875, false, DialogTextContent.placeholderText);
        settingsKey = new ComposableLambdaImpl(190311999, false, ComposeSlotButtons.saveButtonAlt);
        detailKey = new ComposableLambdaImpl(-1091860287, false, ComposeSlotButtons.cancelButtonDefault);
        playerKey = new ComposableLambdaImpl(-1250846842, false, DialogTextContent.detailText);
        episodeKey = new ComposableLambdaImpl(-1956085002, false, DialogTextContent.footerText);
        errorKey = new ComposableLambdaImpl(-1997990441, false, ComposeSlotButtons.saveButton);
        searchKey = new ComposableLambdaImpl(161093653, false, ComposeSlotButtons.closeButtonAlt);
    }
}
