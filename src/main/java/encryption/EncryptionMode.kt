package encryption

/** Whether the core's local storage is kept encrypted. */
enum class EncryptionMode {
    ENCRYPTED,
    NON_ENCRYPTED
}
