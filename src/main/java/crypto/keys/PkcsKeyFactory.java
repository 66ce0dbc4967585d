/*
 * Turns decoded key envelopes into PkcsPrivateKey and X509PublicKey objects, and turns those keys
 * back into standard JCA key specs. The static OID set, holding the two AlgorithmOids values, is
 * handed to BaseKeyFactory at construction. Each create method decodes its envelope into
 * parameters, stores them on a new key, and takes the algorithm name from the parameter set's
 * identifier. The keys build their encoded bytes later, on demand. engineGetKeySpec answers only
 * PKCS#8 for private keys and X.509 for public keys.
 */
package crypto.keys;

import algorithms.AlgorithmNames;

import helpers.ParcelListHelper;

import keydecoding.PublicKeyDecoder;

import keyfactory.BaseKeyFactory;

import keyparams.ParameterSet;
import keyparams.PrivateKeyParams;
import keyparams.PublicKeyParams;

import keysupport.StringBuilderFactory;

import oids.AlgorithmOids;

import privatekeyinfo.PrivateKeyEnvelope;

import publickeyinfo.PublicKeyEnvelope;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

/** Key factory for {@link PkcsPrivateKey} and {@link X509PublicKey}. */
public final class PkcsKeyFactory extends BaseKeyFactory {

    /**
     * Shared by every factory instance and filled once in the static block below.
     */
    public static final HashSet supportedOids;

    static {
        HashSet hashSet = new HashSet();
        supportedOids = hashSet;
        hashSet.add(AlgorithmOids.primaryOid);
        supportedOids.add(AlgorithmOids.secondaryOid);
    }

    public PkcsKeyFactory() {
        super(supportedOids);
    }

    @Override
    public final PrivateKey createPrivateKey(PrivateKeyEnvelope privateKeyInfo)
            throws IOException {
        PkcsPrivateKey privateKey = new PkcsPrivateKey();
        PrivateKeyParams keyInfo = (PrivateKeyParams) StringBuilderFactory.toPrivateKeyParams(privateKeyInfo);
        // The envelope's attributes are kept on the key so that getEncoded can pass them, along
        // with the parameters, to the private-key-info builder.
        privateKey.parameters = privateKeyInfo.attributes;
        privateKey.keyInfo = keyInfo;
        // The algorithm name comes from the decoded parameter set's identifier, not from anything
        // read directly off the envelope.
        privateKey.algorithm = AlgorithmNames.nameOf(((ParameterSet) keyInfo.parameters).identifier);
        return privateKey;
    }

    @Override
    public final PublicKey createPublicKey(PublicKeyEnvelope publicKeyInfo) throws IOException {
        X509PublicKey publicKey = new X509PublicKey();
        PublicKeyParams keyInfo = (PublicKeyParams) PublicKeyDecoder.decode(publicKeyInfo);
        publicKey.keyInfo = keyInfo;
        publicKey.algorithm = AlgorithmNames.nameOf(((ParameterSet) keyInfo.parameters).identifier);
        return publicKey;
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class keySpecClass)
            throws InvalidKeySpecException {
        if (key instanceof PkcsPrivateKey) {
            // isAssignableFrom accepts a request for PKCS8EncodedKeySpec or any subclass of it.
            // Any other spec class for a private key falls through to the unknown-specification
            // error at the end.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpecClass)) {
                return new PKCS8EncodedKeySpec(((PkcsPrivateKey) key).getEncoded());
            }
        } else {
            // A key of neither supported class is rejected before the spec class is checked.
            if (!(key instanceof X509PublicKey)) {
                throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
            }
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpecClass)) {
                return new X509EncodedKeySpec(((X509PublicKey) key).getEncoded());
            }
        }
        throw new InvalidKeySpecException(ParcelListHelper.wrapClass(keySpecClass, "Unknown key specification: ", "."));
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Both supported key types are returned unchanged and anything else is refused, so this
        // method acts only as a type check.
        if (!(key instanceof PkcsPrivateKey)) {
            if (!(key instanceof X509PublicKey)) {
                throw new InvalidKeyException("Unsupported key type");
            }
            return key;
        }
        return key;
    }
}
