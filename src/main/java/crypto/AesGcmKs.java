/*
 * Encrypts a string to hex text and back with AES in GCM mode. encrypt lets the cipher choose the
 * IV and puts it in front of the sealed bytes; decrypt reads that IV back off the front and opens
 * the rest. Both methods get their key through key(), so a text decrypts only under the alias it
 * was encrypted with. The first call for an alias creates that key.
 */
package crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.io.IOException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import codec.ByteConverter;

/**
 * AES-GCM encryption of short texts with a key kept in the Android key store under an alias (made
 * on first use). The result is the hex of the 12-byte IV followed by the ciphertext and its tag.
 */
public final class AesGcmKs {
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * decrypt takes the first 12 bytes as the IV, so it relies on the IV that init chose in
     * encrypt having this length.
     */
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private AesGcmKs() {
    }

    public static String encrypt(String alias, String content) throws GeneralSecurityException, IOException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // No IV is passed, so init picks a new one on each call, and getIV then reads it.
        cipher.init(Cipher.ENCRYPT_MODE, key(alias));
        byte[] iv = cipher.getIV();
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return ByteConverter.bytesToHex(out);
    }

    public static String decrypt(String alias, String content) throws GeneralSecurityException, IOException {
        byte[] data = ByteConverter.hexToBytes(content);
        // At 12 bytes or fewer there is no room for any ciphertext or tag. For example, 24 hex
        // characters give 12 bytes and are refused here.
        if (data.length <= IV_LENGTH) {
            throw new GeneralSecurityException("content too short");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key(alias), new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
        // doFinal also checks the 128-bit tag at the end, so changed data or a different key
        // throws instead of returning text.
        byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static SecretKey key(String alias) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        // The Android key store must be loaded with null before any lookup; its keys are reached
        // only by alias.
        keyStore.load(null);
        if (keyStore.containsAlias(alias)) {
            return (SecretKey) keyStore.getKey(alias, null);
        }
        // The key is made once per alias with GCM and no padding, matching TRANSFORMATION; later
        // calls find it through containsAlias and reuse it.
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build());
        return generator.generateKey();
    }
}
