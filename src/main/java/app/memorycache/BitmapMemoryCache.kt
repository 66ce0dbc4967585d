package app.memorycache

import android.graphics.Bitmap
import coil.memory.MemoryCache

/** The strong bitmap cache: entries are kept until trimmed or evicted. */
interface BitmapMemoryCache {
    fun get(key: MemoryCache.Key): MemoryCache.Value?
    fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>)
    fun trimMemory(level: Int)
}
