/*
 * Static hashing helpers used without an instance: PBKDF2 key derivation, SHA-256 of a string as
 * hex, and checking a file's SHA-256 against an expected hex value. Failures are logged through
 * Android's Log and never thrown. Instead, derivation returns an empty array, the string hash
 * returns "" for empty input, and file verification returns false. Both SHA methods check the
 * fixed name "SHA-256" against the public name arrays before hashing. They turn digest bytes into
 * text with ByteConverter.bytesToHex.
 */
package crypto;

import android.text.TextUtils;

import codec.ByteConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import android.util.Log;

public abstract class HashUtils {

    /**
     * Names accepted by verifyFileSha256's check; sha256 checks against sha2Names, which holds the
     * same three names.
     */
    public static final String[] sha2Algorithms = {"SHA-256", "SHA-384", "SHA-512"};
    public static final String[] sha2Names = {"SHA-256", "SHA-384", "SHA-512"};

    /**
     * Runs PBKDF2 with a fixed 10000 iterations. keyLength is in bits, as PBEKeySpec takes it, so
     * 256 yields 32 bytes. On an unknown algorithm or a rejected key spec, the error is logged and
     * the zero-length array set up first is returned instead of an exception.
     */
    public static byte[] derivePbkdf2(char[] pin, byte[] salt, int keyLength, boolean keyHashSha256) {
        byte[] pbkdfKeyMaterial = new byte[0];
        try {
            PBEKeySpec pbeKeySpec = new PBEKeySpec(pin, salt, 10000, keyLength);
            // true selects HMAC-SHA256 as the pseudorandom function, false selects HMAC-SHA1; the
            // same pin and salt give different keys under each.
            String secLay = keyHashSha256 ? "PBKDF2WithHmacSHA256" : "PBKDF2WithHmacSHA1";
            SecretKeyFactory skf = SecretKeyFactory.getInstance(secLay);
            pbkdfKeyMaterial = skf.generateSecret(pbeKeySpec).getEncoded();
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            Log.e("PBKDF2", "pbkdf exception : " + e.getMessage());
        }
        return pbkdfKeyMaterial;
    }

    // region hash base on sha family
    public static String sha256(String content) {

        // Hashes the UTF-8 bytes of content and returns bytesToHex of the digest; null or empty
        // content returns "" before any hashing.
        String result = "";
        String algorithm = "SHA-256";

        // verify algorithm and content
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(algorithm)) {
            Log.e("SHA", "content or algorithm is null.");
            return "";
        }

        // binary data
        byte[] binaryData = new byte[0];
        try {
            // Encoding explicitly as UTF-8 makes the same text hash the same whatever the
            // platform's default charset.
            binaryData = content.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("SHA", "Error in generate SHA " + "UnsupportedEncodingException");
        }

        // generate hash
        byte[] hashData = new byte[0];

        // verify algorithm
        String upperAppAlgorithm = algorithm;
        int checkResult = -1;
        // checkResult gets the index of the first name in sha2Names that equals the algorithm, or
        // stays -1 when none does.
        for (int i = 0; i < sha2Names.length; i++) {
            if (sha2Names[i].equals(upperAppAlgorithm)) {
                checkResult = i;
                break;
            }
        }
        if (checkResult != -1) {

            try {

                // A single update followed by digest hashes the whole input in one pass; digest
                // also resets md.
                MessageDigest md = MessageDigest.getInstance(algorithm);
                md.update(binaryData);

                hashData = md.digest();

            } catch (NoSuchAlgorithmException e) {
                Log.e("SHA", "Error in generate SHA " + "NoSuchAlgorithmException");
            }

        } else {

            Log.e("SHA", "algorithm is not safe or legal");
            return "";
        }

        // convert to hex string
        result = ByteConverter.bytesToHex(hashData);

        return result;
    }

    /**
     * Streams the file through SHA-256 and compares the hex result with expectedHash ignoring
     * case, so upper- and lower-case hex both match. Each early exit and each caught exception
     * leaves actualHash as "", and comparing the non-empty expectedHash with "" gives false.
     */
    public static boolean verifyFileSha256(File file, String expectedHash) {

        if (TextUtils.isEmpty(expectedHash)) {
            return false;
        }

        String actualHash = "";

        String algorithm = "SHA-256";
        if (TextUtils.isEmpty(algorithm)) {
            Log.e("FileSHA256", "algorithm is empty or not safe");
            return expectedHash.equalsIgnoreCase(actualHash);
        }

        // check pass SHA-x
        boolean passVerifySHA = false;
        for (int i = 0; i < sha2Algorithms.length; i++) {
            if (sha2Algorithms[i].equals(algorithm)) {
                passVerifySHA = true;
                break;
            }
        }

        if (!passVerifySHA) {
            Log.e("FileSHA256", "algorithm is empty or not safe");
            return expectedHash.equalsIgnoreCase(actualHash);
        }

        // Null, nonexistent and zero-length files are rejected before any stream is opened.
        if (file == null || !file.exists() || file.length() <= 0) {
            Log.e("FileSHA256", "file is not valid");
            return expectedHash.equalsIgnoreCase(actualHash);
        }

        final int BUFFER_SIZE = 8192;

        boolean hasData = false;

        FileInputStream fis = null;
        try {

            // Create MessageDigest instance
            MessageDigest md = MessageDigest.getInstance(algorithm);

            // Open FileInputStream
            fis = new FileInputStream(file);

            // Read file data and update in message digest
            byte[] buffer = new byte[BUFFER_SIZE];
            int bytesCount = 0;
            // read returns -1 at end of file. Only the first bytesCount bytes are fed, so the last
            // partial chunk is hashed without stale buffer bytes: a 10000-byte file is fed as 8192
            // and then 1808 bytes.
            while ((bytesCount = fis.read(buffer)) > 0) {
                md.update(buffer, 0, bytesCount);
                hasData = true;
            }

            // get the hash's bytes
            byte[] hashBytes = hasData ? md.digest() : null;

            // convert to hex string
            if (hashBytes != null) {
                actualHash = ByteConverter.bytesToHex(hashBytes);
            }

        } catch (NoSuchAlgorithmException e) {

            Log.e("FileSHA256", "NoSuchAlgorithmException" + e.getMessage());

        } catch (IOException e) {

            Log.e("FileSHA256", "IOException" + e.getMessage());

        } finally {

            // Runs whether hashing finished or threw, so the stream is closed on every path; a
            // failure to close is only logged.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Log.e("IOUtil", "closeSecure IOException");
                }
            }
        }

        return expectedHash.equalsIgnoreCase(actualHash);
    }
    // endregion hash base on sha family
}
