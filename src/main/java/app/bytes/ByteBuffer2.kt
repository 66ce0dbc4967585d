package app.bytes

/**
 * Abstracts access to a memory segment, treating it as an immutable byte buffer.
 * Allows working with potentially non-contiguous bytes as a single contiguous region.
 */
interface ByteBuffer2 : Iterable<Byte> {
    /**
     * Returns the size of this buffer in bytes.
     */
    val size: Int

    /**
     * Returns the byte at the specified [index].
     *
     * @param index The index of the byte to get.
     */
    operator fun get(index: Int): Byte

    // Yields the bytes one by one; the size is read once when iteration starts.
    override fun iterator(): Iterator<Byte> = kotlin.sequences.iterator {
        // Runs from 0 until size, so an empty buffer yields nothing.
        for (index in 0 until size) {
            // Every byte goes through get, so per-index lookup cost in an implementation is paid
            // once per byte.
            yield(get(index))
        }
    }

    /**
     * Returns this buffer as a [ByteArray] starting at [fromIndex] (inclusive)
     * and ending at [toIndex] (exclusive).
     */
    fun toByteArray(fromIndex: Int, toIndex: Int): ByteArray

    /**
     * Returns a new [ByteBuffer2] that is a view into this buffer,
     * starting at [fromIndex] (inclusive) and ending at [toIndex] (exclusive).
     */
    fun range(fromIndex: Int, toIndex: Int): ByteBuffer2
}
