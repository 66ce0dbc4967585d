/*
 * Keeps card images in two tiers: an LRU memory cache keyed by image URL, and files that
 * FolderHandler stores under the card id with the URL's SHA-256 hash as the name.
 */
package app.cards4

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import app.campaign2.SdkUtils
import app.log.storage.FolderHandler
import app.models.SdkInstance

class ImageCache(context: Context, sdkInstance: SdkInstance) {

    val sdkInstance: SdkInstance = sdkInstance

    val storage: FolderHandler = FolderHandler(context, sdkInstance)
    val memoryCache: LruCache<String, Bitmap>

    init {
        // Example: a 256 MB heap gives 262144 KB, so the cache holds up to 32768 KB of bitmaps.
        val maxMemory: Int = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        // Sized in kilobytes, as maxMemory is: each bitmap counts its own size in KB.
        memoryCache = object : LruCache<String, Bitmap>(maxMemory / 8) {
            override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
        }
    }

    fun cacheImage(bitmap: Bitmap, imageUrl: String, cardId: String) {
        try {
            memoryCache.put(imageUrl, bitmap)

            storage.saveBitmap(bitmap, cardId, SdkUtils.sha256Hash(imageUrl))
        } catch (t: Throwable) {
            // A failure in either tier is logged, not thrown, even when the memory put has already
            // succeeded.
            sdkInstance.logger.log(1, t) { "ImageCache cacheImage() : " }
        }
    }
}
