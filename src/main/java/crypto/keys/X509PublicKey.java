/*
 * Public key that holds decoded parameters and builds its X.509 bytes through PublicKeyEncoder on
 * first request, then caches them. Equality and hashing go through those encoded bytes, so keys
 * built separately with the same encoding compare equal.
 */
package crypto.keys;

import app.sdk.util.PublicKeyEncoder;

import app.sidesheet.SideSheetEdgeHelper;

import keyparams.PublicKeyParams;

import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

/** Public key whose X.509 encoding is built lazily from its key parameters. */
public final class X509PublicKey implements PublicKey, Key {

    public transient PublicKeyParams keyInfo;

    public transient String algorithm;

    public transient byte[] encodedKey;

    @Override
    public final String getAlgorithm() {
        return this.algorithm;
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final byte[] getEncoded() {
        // Unlike in the private key, encoding failures are not caught here. Any exception from the
        // encoder reaches the caller, and nothing is cached.
        if (this.encodedKey == null) {
            this.encodedKey = PublicKeyEncoder.encode(this.keyInfo);
        }
        return SideSheetEdgeHelper.cloneBytes(this.encodedKey);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof X509PublicKey) {
            return Arrays.equals(getEncoded(), ((X509PublicKey) o).getEncoded());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return SideSheetEdgeHelper.hashBytes(getEncoded());
    }
}
