package encryption

/** Whether request payloads are encrypted, with the key and its version when they are. */
class NetworkDataEncryptionKey(val isEnabled: Boolean, val key: String, val version: String)
