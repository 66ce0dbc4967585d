package vision.mlkit;

import com.google.android.gms.common.internal.GmsLogger;

/**
 * Holds one shared instance created at class load; it has no members.
 */
public final class ImageUtils {

    public static final ImageUtils INSTANCE;

    static {
        // the logger is created but not kept
        new GmsLogger("MLKitImageUtils", "");
        INSTANCE = new ImageUtils();
    }
}
