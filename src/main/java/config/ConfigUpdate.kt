package config

/** The update handed to BaseReceiverBridge.onConfigUpdate; the bridge reads no member of it. */
interface ConfigUpdate
