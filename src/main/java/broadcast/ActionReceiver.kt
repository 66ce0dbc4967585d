package broadcast

/** The run-time receiver under the name BaseReceiverBridge imports it by. */
typealias ActionReceiver = receivers.ActionReceiver
