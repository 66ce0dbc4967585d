package app.bytes

/**
 * Holds the byte array that BasicByteBuffer views share.
 */
class ExecutionLogAction(val bytes: ByteArray)
