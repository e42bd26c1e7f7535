/*
 * Builds two composable lambda singletons once, at class load: alertLambdaA wraps
 * CloseButtonContent and alertLambdaB wraps AvisoComposable. PlayerOverlayContent passes
 * alertLambdaA to its alert call.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class AlertComposables {
    public static final ComposableLambda alertLambdaA;
    public static final ComposableLambda alertLambdaB;

    static {
        // Each ComposableLambda pairs a fixed integer key with a singleton lambda.
        alertLambdaA = ComposableLambdaKt.composableLambdaInstance(1663507257, false, CloseButtonContent.INSTANCE);
        alertLambdaB = ComposableLambdaKt.composableLambdaInstance(-179081408, false, AvisoComposable.INSTANCE);
    }
}
