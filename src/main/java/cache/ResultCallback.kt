package cache

/** The callback handed to BaseReceiverBridge.setCallback; the bridge declares no call on it. */
interface ResultCallback
