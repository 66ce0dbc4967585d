/*
 * A cached bitmap with its extras and its weight in the LRU size budget.
 */
package app.memorycache

import android.graphics.Bitmap

class MemoryEntry(val bitmap: Bitmap, val extras: Map<String, Any>, val size: Int)
