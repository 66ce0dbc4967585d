package app.log.storage;

/** The storage encryption handler whose steps EncryptionLogMessage names; its log lines read no member of it. */
public final class EncryptionHandler {
}
