package app.security

import android.content.Context
import app.models.SdkInstance

/** The ciphers the security module offers. */
enum class CryptoAlgorithm {
    AES_256_GCM
}

/** What the optional security module does: keeps each instance's storage key and encrypts with it. */
interface SecurityHandler {
    fun getEncryptionKey(context: Context, sdkInstance: SdkInstance): String

    fun encrypt(algorithm: CryptoAlgorithm, key: ByteArray, text: String): String
}

/** Holds the security module's handler; null while that module is not in the app, and then nothing is encrypted. */
object SecurityHandlerHolder {
    /** The prefix of the security manager's log lines. */
    @JvmField
    val tag: String = "Core_SecurityManager"

    @JvmField
    var handler: SecurityHandler? = null

    @JvmStatic
    fun applyKey(data: String, key: ByteArray): String? = handler?.encrypt(CryptoAlgorithm.AES_256_GCM, key, data)

    @JvmStatic
    fun applyCipher(algorithm: CryptoAlgorithm, key: ByteArray, data: String): String? = handler?.encrypt(algorithm, key, data)
}

/** The storage encryption key of [sdkInstance], as the security module keeps it (empty without that module). */
fun Context.getEncryptionKey(sdkInstance: SdkInstance): String =
    SecurityHandlerHolder.handler?.getEncryptionKey(this, sdkInstance) ?: ""
