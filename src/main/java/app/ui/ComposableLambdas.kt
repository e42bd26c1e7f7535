package app.ui

/** Slots of the root screen's dialogs. */
object ComposableLambdas {
    // The server-message dialog's title ("Aviso")
    val dialogIcon = AlertComposables.alertLambdaB
}
