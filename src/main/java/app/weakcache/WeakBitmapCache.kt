package app.weakcache

import android.graphics.Bitmap
import coil.memory.MemoryCache

/** Holds bitmaps by weak reference once the strong cache lets them go. */
interface WeakBitmapCache {
    fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int)
}
