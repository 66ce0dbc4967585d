package imaging;

import android.graphics.Bitmap;
import android.os.Build;

/** Image helpers: the bitmap configs a transformation may keep (others are drawn again as ARGB_8888). */
public final class ImageUtils {
    public static final Bitmap.Config[] bitmapConfigs = Build.VERSION.SDK_INT >= 26
            ? new Bitmap.Config[] {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[] {Bitmap.Config.ARGB_8888};

    private ImageUtils() {
    }
}
