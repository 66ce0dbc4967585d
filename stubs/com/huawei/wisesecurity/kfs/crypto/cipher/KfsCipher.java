/*
 * Stand-in for Huawei's security kit (com.huawei.wisesecurity, KFS), which no registry serves: a
 * cipher over a key of the Android key store, named as the app's copy of the UCS key store code
 * names it. Decryption uses the private key stored under the alias.
 */
package com.huawei.wisesecurity.kfs.crypto.cipher;

import com.huawei.wisesecurity.kfs.exception.KfsException;

import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public final class KfsCipher {
    private final String alias;
    private final KfsAlgorithm algorithm;

    public KfsCipher(String alias, KfsAlgorithm algorithm) {
        this.alias = alias;
        this.algorithm = algorithm;
    }

    public DecryptHandler getDecryptHandler() {
        return new DecryptHandler();
    }

    public final class DecryptHandler {
        private byte[] input;

        public DecryptHandler from(byte[] data) {
            this.input = data;
            return this;
        }

        public byte[] to() throws KfsException {
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                Key key = keyStore.getKey(alias, null);
                if (!(key instanceof PrivateKey)) {
                    throw new KfsException("no private key under alias " + alias);
                }
                Cipher cipher = Cipher.getInstance(algorithm.transformation);
                cipher.init(Cipher.DECRYPT_MODE, key, new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
                return cipher.doFinal(input);
            } catch (KfsException e) {
                throw e;
            } catch (Exception e) {
                throw new KfsException(String.valueOf(e.getMessage()));
            }
        }
    }
}
