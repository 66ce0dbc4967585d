package app.bitmap

import android.graphics.Bitmap

/**
 * A pool of bitmaps: [get] and [getDirty] hand out a bitmap of the size and config asked for,
 * [put] takes one back, [trimMemory] and [clearMemory] let go of what it keeps, and
 * [onBitmapReady] is told when a bitmap of [listener]'s is ready.
 */
interface BitmapPoolListener {
    fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun put(bitmap: Bitmap)

    fun trimMemory(level: Int)

    fun clearMemory()

    fun onBitmapReady(bitmap: Bitmap, listener: BitmapPoolListener)
}
