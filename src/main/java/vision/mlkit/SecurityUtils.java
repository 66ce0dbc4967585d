/*
 * Static helpers. The first group builds random sources: a strong platform SecureRandom, falling
 * back to SHA1PRNG, wrapped in a BouncyCastle CTR DRBG when that library loads. Other helpers
 * compare and convert arrays, close streams, shrink a packed float size, add Sentry breadcrumbs,
 * build Compose border modifiers by reflection, and estimate a pager offset. The last remembers a
 * boolean state together with an effect keyed on an interaction source. The only shared state read
 * or written is the `shouldWarnBouncyCastle` flag.
 */
package vision.mlkit;

import app.flows.ComposeUtils;
import app.flows.ActionHandler;
import androidx.compose.runtime.Composer;
import app.flows.SlotMarkers;
import app.flows.EffectLauncher;
import app.flows.SlotMarker;
import app.flows.ScrollOffset;
import app.flows.BindableStatement;

import app.tasks.TaggedHolder;

import app.continuations.DispatchingSuspendLambda;

import comparators.MagnifierHolder;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.foundation.BorderModifierNodeElement;

import androidx.compose.foundation.interaction.InteractionSource;

import io.sentry.ScopesAdapter;

import java.io.Closeable;
import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.pager.PagerState;

public abstract class SecurityUtils {

    public static final int DEFAULT = 0;

    /**
     * Cleared after the first BouncyCastle failure is logged, so later failures skip the message.
     */
    public static boolean shouldWarnBouncyCastle = true;

    public static SecureRandom sharedRandomCache;

    public static void enableBouncyCastle() {
        android.util.Log.i("EncryptUtil", "setBouncycastleFlag: true");
    }

    public static SecureRandom createSecureRandom() {
        SecureRandom secureRandom;
        try {
            // Any NoSuchAlgorithmException leaves secureRandom null here, which triggers the
            // SHA1PRNG fallback below.
            secureRandom = SecureRandom.getInstanceStrong();
        } catch (NoSuchAlgorithmException e) {
            android.util.Log.e("EncryptUtil", "getSecureRandomBytes: NoSuchAlgorithmException");
            secureRandom = null;
        }

        try {
            if (secureRandom == null) {
                secureRandom = SecureRandom.getInstance("SHA1PRNG");
            }

            org.bouncycastle.crypto.engines.AESEngine generator = new org.bouncycastle.crypto.engines.AESEngine();
            byte[] bytes = new byte[32];
            // These 32 bytes from the base source become the DRBG nonce; 256 is the AES key size.
            secureRandom.nextBytes(bytes);
            TaggedHolder holder2 = new TaggedHolder(secureRandom, 17);
            MagnifierHolder holder3 =
                    new MagnifierHolder(holder2, 19);

            org.bouncycastle.crypto.prng.SP800SecureRandomBuilder handler = new org.bouncycastle.crypto.prng.SP800SecureRandomBuilder(secureRandom, true);
            return handler.setEntropyBitsRequired(384).buildCTR(generator, 256, bytes, false);
        } catch (NoSuchAlgorithmException e) {
            android.util.Log.e("EncryptUtil" , "NoSuchAlgorithmException");

        } catch (Throwable e) {
            if (shouldWarnBouncyCastle) {
                android.util.Log.e("EncryptUtil", "exception : "
                        + e.getMessage() + " , you should implementation bcprov-jdk15on library");
                shouldWarnBouncyCastle = false;
            }
        }

        return secureRandom;
    }

    public static byte[] randomBytes(int byteCount) {
        SecureRandom secureRandom = createSecureRandom();
        // If no random source can be made, the result is an empty array, not an exception.
        if (secureRandom == null)
            return new byte[0];

        byte[] bytes;
        try {
            // A negative byteCount throws NegativeArraySizeException, which is not caught here.
            bytes = new byte[byteCount];
            secureRandom.nextBytes(bytes);
        } catch (NullPointerException e) {
            android.util.Log.e("EncryptUtil", "secureRandom nextBytes error is : " + e.getMessage());
            bytes = new byte[0];
        }

        return bytes;
    }

    public static String randomString(int byteCount) {
        return codec.ByteConverter.bytesToHex(randomBytes(byteCount));
    }

    /**
     * An empty prefix returns true. A null prefix returns false, but null bytes throws.
     */
    public static boolean bytesStartWith(byte[] bytes, byte[] prefix) {
        if (prefix == null || bytes.length < prefix.length) {
            return false;
        }

        for (int i = 0; i < prefix.length; i++) {
            if (bytes[i] != prefix[i]) {
                return false;
            }
        }

        return true;
    }

    /**
     * int[] values are widened into a new array. A long[] is returned as the same object, and any
     * other type gives null.
     */
    public static long[] toLongArray(Serializable array) {
        if (array instanceof int[]) {
            int[] ints = (int[]) array;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = (long) ints[i];
            }
            return longs;
        } else if (array instanceof long[]) {
            return (long[]) array;
        } else {
            return null;
        }
    }

    /**
     * Every element is compared with no early exit. Arrays of different length return false at
     * once.
     */
    public static boolean arraysEqual(int[] ints1, int[] ints2) {
        if (ints1.length != ints2.length) {
            return false;
        }

        boolean isEqual = true;
        for (int i = ints1.length - 1; i >= 0; i -= 1) {
            isEqual &= ints1[i] == ints2[i];
        }

        return isEqual;
    }

    /**
     * Runtime exceptions are rethrown; only checked exceptions from close are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null)
            return;

        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Ignore.
        }
    }

    /**
     * The high 32 bits hold width and the low 32 bits hold height, both as float bits. Each is
     * reduced by px and clamped at 0. For example, width 10, height 3 and px 5 give 5 and 0.
     */
    public static final long shrinkPackedSize(long packedSize, float px) {
        float newWidth = Math.max(0.0f, Float.intBitsToFloat((int) (packedSize >> 32)) - px);
        float newHeight = Math.max(0.0f, Float.intBitsToFloat((int) (packedSize & 4294967295L)) - px);
        return (((long) Float.floatToRawIntBits(newWidth)) << 32) | (Float.floatToRawIntBits(newHeight) & 4294967295L);
    }

    public static void addBreadcrumb(String breadcrumb) {
        ScopesAdapter scope = ScopesAdapter.getInstance();
        scope.addBreadcrumb(breadcrumb);
    }

    public static final Modifier borderWithColor(Modifier $this$border, float width, long color, Shape shape) {
        // SolidColor is created reflectively from the raw long color.
        return borderWithBrush($this$border, width, construct(SolidColor.class, new Class<?>[] {long.class}, color), shape);
    }

    public static final Modifier borderWithBrush(Modifier $this$border, float width, Brush brush, Shape shape) {
        return $this$border.then(construct(BorderModifierNodeElement.class, new Class<?>[] {float.class, Brush.class, Shape.class}, width, brush, shape));
    }

    /**
     * The result is page × page size plus the rounded fractional part. For example, page 2, size
     * 300 and fraction 0.5 give 600 + 150 = 750.
     */
    public static final long estimateBytes(PagerState listScope) {
        long wholeItems = (long) listScope.getCurrentPage() * listScope.getPageSizeWithSpacing$foundation_release();
        return app.util.DensityUtils.round(
                listScope.getCurrentPageOffsetFraction() * listScope.getPageSizeWithSpacing$foundation_release()) + wholeItems;
    }

    /**
     * The state is read from the composer's slots before the effect lambda, and this order must
     * match on every recomposition because slots are read by position.
     */
    public static final ActionHandler rememberBooleanState(InteractionSource $this$rememberBooleanState, Composer composer, int $changed) {
        BindableStatement statement = (BindableStatement) composer;
        Object obj = statement.readSlot();
        SlotMarker empty = SlotMarkers.empty;
        if (obj == empty) {
            // The first composition stores a new state holding false.
            obj = ComposeUtils.createState(Boolean.FALSE);
            statement.writeSlot(obj);
        }
        ActionHandler state = (ActionHandler) obj;
        // the effect is recreated when the key changed or nothing is stored yet
        boolean keyChanged = ((($changed & 14) ^ 6) > 4 && statement.changed($this$rememberBooleanState))
                || ($changed & 6) == 4;
        Object obj1 = statement.readSlot();
        if (keyChanged || obj1 == empty) {
            obj1 = new DispatchingSuspendLambda($this$rememberBooleanState, state, null, 24);
            statement.writeSlot(obj1);
        }

        // The stored lambda is handed to the effect launcher with the interaction source as its
        // key.
        EffectLauncher.launch(statement, $this$rememberBooleanState, (Function2) obj1);
        return state;
    }

    /**
     * Builds a Kotlin class through its private constructor: the constructors that take a Dp or a
     * Color value class are hidden from Java.
     */
    private static <T> T construct(Class<T> type, Class<?>[] parameterTypes, Object... args) {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor(parameterTypes);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
