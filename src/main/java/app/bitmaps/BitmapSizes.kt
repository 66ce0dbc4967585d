package app.bitmaps

import android.graphics.Bitmap

object BitmapSizes {
    /** The bytes a bitmap holds; a recycled one counts its width, height and config. */
    fun allocationSize(bitmap: Bitmap): Int = if (!bitmap.isRecycled) {
        bitmap.allocationByteCount
    } else {
        bitmap.width * bitmap.height * if (bitmap.config == Bitmap.Config.ARGB_8888) 4 else 2
    }
}
