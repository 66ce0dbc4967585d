package app.bytes

/**
 * A [ByteBuffer2] implementation that concatenates multiple [bytes] buffers together.
 * Ranges are built from views of the individual chunks without copying data.
 */
class ConcatenatedByteBuffer(
    val bytes: List<ByteBuffer2>
) : ByteBuffer2 {

    /**
     * Computed once on first access; later changes to chunk sizes are not reflected.
     */
    override val size: Int by lazy {
        bytes.sumOf { it.size }
    }

    override fun get(index: Int): Byte {
        val (chunkIdx, offset) = findChunk(index)
        return bytes[chunkIdx][offset]
    }

    /**
     * Maps [index] to a pair of (chunk index, offset within that chunk).
     */
    fun findChunk(index: Int): Pair<Int, Int> {
        if (bytes.isEmpty()) throw IndexOutOfBoundsException("Index $index out of bounds for length 0")

        var currentOffset = 0
        for (i in bytes.indices) {
            val chunk = bytes[i]
            // Linear scan; a zero-size chunk never matches and is passed over. With chunk sizes 3,
            // 0, 5, index 4 maps to chunk 2, offset 1.
            if (index < currentOffset + chunk.size) {
                return i to (index - currentOffset)
            }
            currentOffset += chunk.size
        }

        throw IndexOutOfBoundsException("Index $index out of bounds for length $size")
    }

    override fun range(fromIndex: Int, toIndex: Int): ByteBuffer2 {
        var currentLen = toIndex - fromIndex
        var currentFrom = fromIndex
        val newChunks = mutableListOf<ByteBuffer2>()

        // Each step takes what the current chunk holds from the offset onward. With chunks 3 and
        // 5, range(2, 6) takes [2, 3) of chunk 0, then [0, 3) of chunk 1.
        while (currentLen > 0) {
            val (chunkIdx, offset) = findChunk(currentFrom)
            val chunk = bytes[chunkIdx]

            val available = chunk.size - offset
            if (available >= currentLen) {
                newChunks.add(chunk.range(offset, offset + currentLen))
                currentLen = 0
            } else {
                newChunks.add(chunk.range(offset, offset + available))
                currentLen -= available
                currentFrom += available
            }
        }

        // Always a new concatenation of views, even for a single chunk; an empty range gives an
        // empty list of size 0.
        return ConcatenatedByteBuffer(newChunks)
    }

    override fun toByteArray(fromIndex: Int, toIndex: Int): ByteArray {
        // Copies the range byte by byte through its iterator.
        return range(fromIndex, toIndex).toList().toByteArray()
    }
}
