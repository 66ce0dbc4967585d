/*
 * Produces log texts about storage encryption setup from invoke, picking one of eight fixed
 * strings by the mode set in the constructor; the text depends only on the mode.
 */
package app.log.storage;

import kotlin.jvm.functions.Function0;

public final class EncryptionLogMessage implements Function0 {
    public final EncryptionHandler handler;
    public final int mode;
    public EncryptionLogMessage(EncryptionHandler encryptionHandler, int i2) {
        this.mode = i2;
        this.handler = encryptionHandler;
    }

    @Override
    public final Object invoke() {
        // Modes 0 to 6 cover setup steps and state storage; 7 or any other value returns the
        // encryption-enabled text, so an out-of-range mode still yields a message rather than
        // failing.
        switch (this.mode) {
            case 0:
                return "Core_EncryptionHandler setUpStorage(): ";
            case 1:
                return "Core_EncryptionHandler setUpStorage(): disabling storage encryption ";
            case 2:
                return "Core_EncryptionHandler setUpStorage(): enabling storage encryption ";
            case 3:
                return "Core_EncryptionHandler setUpStorage(): migrating shared pref ";
            case 4:
                return "Core_EncryptionHandler setUpStorage(): storage setup completed ";
            case 5:
                return "Core_EncryptionHandler setUpStorage() ";
            case 6:
                return "Core_EncryptionHandler storeCurrentState(): ";
            default:
                return "Core_EncryptionHandler onStorageEncryptionEnabled() : Storage Encryption is enabled, will encrypt stored data";
        }
    }
}
