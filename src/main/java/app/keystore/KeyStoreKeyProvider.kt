/*
 * Returns a value chosen by type when invoked. Type 0 fetches the AES secret key held under
 * keyReference's alias in the Android Keystore, generating one when no secret key entry exists.
 * Every other type returns a fixed label string. The result is typed Any, so callers must cast it
 * to SecretKey or String.
 */
package app.keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import keystore.KeyGenParams as CampaignData
import java.security.KeyStore
import java.security.KeyStore.SecretKeyEntry
import javax.crypto.KeyGenerator

internal class KeyStoreKeyProvider(private val keyReference: CampaignData, private val type: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (type) {
            0 -> {

                // Throws ClassCastException unless alias holds a String.
                val str = keyReference.alias as String

                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                // The Android Keystore must be loaded before any lookup, and it takes null because
                // it reads no stream.
                keyStore.load(null)
                val secretKeyEntry: SecretKeyEntry?

                val secretKeyEntry2 = keyStore.getEntry(str, null)
                // getEntry yields null when nothing is stored under the alias; a missing entry and
                // one that is not a SecretKeyEntry both lead to key generation.
                if (secretKeyEntry2 is SecretKeyEntry) {
                    secretKeyEntry = secretKeyEntry2 as SecretKeyEntry?
                } else {
                    secretKeyEntry = null as SecretKeyEntry?
                }
                // An existing key is returned directly, so repeated calls reuse the stored key
                // instead of generating a new one.
                if (secretKeyEntry != null) {
                    secretKeyEntry.secretKey?.let {
                        return it
                    }
                }
                var keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES
                )
                // The spec allows encryption and decryption with AES in GCM mode without padding,
                // and needs no user authentication to use the key.
                keyGenerator.init(
                    KeyGenParameterSpec.Builder(
                        str as String,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setUserAuthenticationRequired(false)
                        .build()
                )
                return keyGenerator.generateKey()
            }
            1 -> {
                // Types 1 to 10 map to fixed labels; any unlisted value, including negatives,
                // returns the putInt label at the end.
                return "Core_EncryptedSharedPreferenceImpl getInt(): "
            }
            2 -> {
                return "Core_EncryptedSharedPreferenceImpl putFloat(): "
            }
            3 -> {
                return "Core_EncryptedSharedPreferenceImpl putString(): "
            }
            4 -> {
                return "Core_EncryptedSharedPreferenceImpl getLong(): "
            }
            5 -> {
                return "Core_EncryptedSharedPreferenceImpl putLong(): "
            }
            6 -> {
                return "Core_EncryptedSharedPreferenceImpl getString(): "
            }
            7 -> {
                return "Core_EncryptedSharedPreferenceImpl getBoolean(): "
            }
            8 -> {
                return "Core_EncryptedSharedPreferenceImpl getStringSet(): "
            }
            9 -> {
                return "Core_EncryptedSharedPreferenceImpl putBoolean(): "
            }
            10 -> {
                return "Core_EncryptedSharedPreferenceImpl putStringSet(): "
            }
            else -> {
                return "Core_EncryptedSharedPreferenceImpl putInt(): "
            }
        }
    }
}
