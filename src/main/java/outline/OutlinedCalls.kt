package outline

import android.os.Parcel

/**
 * Parcel helpers shared by the list results: the list's size goes first, then its items.
 */
object OutlinedCalls {
    /**
     * Writes the list's size to dest and returns an iterator over its items, which the caller
     * writes in order.
     */
    fun sizedIterator(list: List<*>, dest: Parcel): Iterator<*> {
        dest.writeInt(list.size)
        return list.iterator()
    }
}
