package app.ui.home

// The labels of the remove-from-history buttons (HistoryItemMenuContent variants 0 and 1)
object RemoveButtonLabel {
    @JvmField val content = ComposeSlotButtons.RemoveBtnB
}

object ConfirmRemoveButtonLabel {
    @JvmField val content = ComposeSlotButtons.RemoveBtnC
}
