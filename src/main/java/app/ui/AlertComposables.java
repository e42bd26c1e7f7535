package app.ui;

import Z.b_2;

public abstract class AlertComposables {
    public static final b_2 alertLambdaA;
    public static final b_2 alertLambdaB;

    static {
        // Each b_2 pairs a fixed integer key with a singleton lambda.
        alertLambdaA = new b_2(1663507257, CloseButtonContent.INSTANCE, false);
        alertLambdaB = new b_2(-179081408, AvisoComposable.INSTANCE, false);
    }
}
