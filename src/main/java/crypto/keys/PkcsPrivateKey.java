/*
 * Private key that holds decoded parameters and builds its PKCS#8 bytes on first request, then
 * caches them. Equality and hash code both go through those encoded bytes, so two instances built
 * separately from the same material compare equal. Every field is transient and is filled in by
 * PkcsKeyFactory.
 */
package crypto.keys;

import asymmetric.KeyParametersBase;

import dispatch.ActivityDispatchTask;

import keyparams.PrivateKeyParams;

import keysupport.NavigationHelper;

import app.sidesheet.SideSheetEdgeHelper;

import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

/** Private key whose PKCS#8 encoding is built lazily from its key parameters. */
public final class PkcsPrivateKey implements PrivateKey, Key {

    public transient ActivityDispatchTask parameters;

    public transient String algorithm;

    public transient PrivateKeyParams keyInfo;

    public transient byte[] encodedKey;

    @Override
    public final String getAlgorithm() {
        return this.algorithm;
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final byte[] getEncoded() {
        if (this.encodedKey == null) {
            KeyParametersBase keyInfo = this.keyInfo;
            ActivityDispatchTask parameters = this.parameters;
            // Refuses parameters flagged as not private before any encoding is tried.
            if (!keyInfo.isPrivate) {
                throw new IllegalArgumentException("public key found");
            }
            byte[] bytes = null;
            // Any failure while encoding is swallowed and leaves the cache null, so the next call
            // tries again.
            try {
                bytes = NavigationHelper.toPrivateKeyInfo(keyInfo, parameters).getEncoded();
            } catch (Exception ignored) {
            }
            this.encodedKey = bytes;
        }
        return SideSheetEdgeHelper.cloneBytes(this.encodedKey);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PkcsPrivateKey) {
            // Comparing by encoding forces both keys to build their bytes, even when only equality
            // is wanted.
            return Arrays.equals(getEncoded(), ((PkcsPrivateKey) o).getEncoded());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return SideSheetEdgeHelper.hashBytes(getEncoded());
    }
}
