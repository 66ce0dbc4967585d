/*
 * Wraps java.security key store calls. Each public method opens the AndroidKeyStore afresh, does
 * one lookup or key generation, and rethrows any exception as KfsException carrying its message.
 * The constructor's type goes to KeyStoreState and is not read here.
 */
package keystore

import android.security.keystore.KeyGenParameterSpec
import com.huawei.wisesecurity.kfs.exception.KfsException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.cert.Certificate

/** Looks up and makes EC key pairs in the Android key store, whatever its type; failures are KfsException. */
class KeyStoreManager(type: Int) : KeyStoreState(type) {

    private fun load(): KeyStore {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The store must be loaded before use; the Android key store takes a null parameter here.
        keyStore.load(null)
        return keyStore
    }

    @Throws(KfsException::class)
    fun containsAlias(alias: String): Boolean = try {
        load().containsAlias(alias)
    } catch (e: Exception) {
        // Falls back to toString when the exception has no message, so the KfsException is never
        // built from a null text.
        throw KfsException(e.message ?: e.toString())
    }

    @Throws(KfsException::class)
    fun generateKeyPair(params: KeyGenParams) {
        try {
            val generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore")
            generator.initialize(
                KeyGenParameterSpec.Builder(params.alias, params.purposes).setKeySize(params.keySize).build()
            )
            // The provider stores the new pair under params.alias itself; the returned pair is not
            // kept.
            generator.generateKeyPair()
        } catch (e: Exception) {
            throw KfsException(e.message ?: e.toString())
        }
    }

    @Throws(KfsException::class)
    fun getCertificateChain(alias: String): Array<Certificate>? = try {
        // Null when no entry exists under the alias.
        load().getCertificateChain(alias)
    } catch (e: Exception) {
        throw KfsException(e.message ?: e.toString())
    }
}
