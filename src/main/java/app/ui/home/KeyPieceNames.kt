package app.ui.home

// The names the key holders' users (ActionButtons, ScreenContentLambda) give existing slot pieces

/** The dismiss label of ActionButtons variant 1: a "Cancelar" slot (guess). */
object DialogLabels {
    @JvmField
    val dismissLabel = ComposeSlotButtons.CancelBtnH
}

/** The label of ScreenContentLambda kind 1's button, whose action removes a channel from the recent list ("Remover", guess). */
object ChannelScreens {
    @JvmField
    val actionButtonLabel = ComposeSlotButtons.RemoveBtnA
}
