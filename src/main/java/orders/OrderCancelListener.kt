package orders

/** Called by CancelOrderSheetFragment when the customer confirms cancelling the order. */
typealias OrderCancelListener = () -> Unit
