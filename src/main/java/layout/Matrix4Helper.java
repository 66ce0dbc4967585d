package layout;

import java.lang.reflect.Method;

/**
 * The developer option "show layout bounds" (system property debug.layout), read as Compose's
 * AndroidComposeView reads it: android.os.SystemProperties.getBoolean through reflection, false
 * where that fails.
 */
public final class Matrix4Helper {
    private Matrix4Helper() {
    }

    public static boolean getLayoutBoundsSetting() {
        try {
            Method getBoolean = Class.forName("android.os.SystemProperties")
                    .getDeclaredMethod("getBoolean", String.class, boolean.class);
            return (Boolean) getBoolean.invoke(null, "debug.layout", false);
        } catch (Exception e) {
            return false;
        }
    }
}
