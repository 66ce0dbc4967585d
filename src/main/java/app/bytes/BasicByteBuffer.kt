package app.bytes

/**
 * A simple [ByteBuffer2] implementation backed by the byte array of an [ExecutionLogAction].
 * Provides a view into a segment of that byte array.
 *
 * @property byteBuffer The holder of the underlying byte array.
 * @property startIndex The start index (inclusive) within the buffer.
 * @property endIndex The end index (exclusive) within the buffer.
 */
class BasicByteBuffer(
    val byteBuffer: ExecutionLogAction,
    val startIndex: Int,
    val endIndex: Int
) : ByteBuffer2 {

    override val size: Int
        get() = endIndex - startIndex

    override fun get(index: Int): Byte {
        // Index is relative to this view and is shifted by startIndex into the shared array, e.g.
        // startIndex 4, index 2 reads byte 6.
        val bufferIdx = index + startIndex
        return byteBuffer.bytes[bufferIdx]
    }

    override fun toByteArray(fromIndex: Int, toIndex: Int): ByteArray {
        // Bounds are relative to the view; toIndex may equal size to include the last byte, and
        // fromIndex == toIndex gives an empty array.
        require(toIndex <= size) { "toIndex: $toIndex, size: $size" }
        require(fromIndex <= toIndex) { "$fromIndex > $toIndex" }

        val startIdx = startIndex + fromIndex
        val endIdx = startIndex + toIndex
        return byteBuffer.bytes.copyOfRange(startIdx, endIdx)
    }

    override fun range(fromIndex: Int, toIndex: Int): ByteBuffer2 {
        require(toIndex <= size) { "toIndex: $toIndex, size: $size" }
        require(fromIndex <= toIndex) { "$fromIndex > $toIndex" }

        val startIdx = startIndex + fromIndex
        val endIdx = startIndex + toIndex
        // The new view shares the same holder with absolute offsets, e.g. a view [10, 20) with
        // range(2, 5) becomes [12, 15).
        return BasicByteBuffer(byteBuffer, startIdx, endIdx)
    }

    /**
     * Equality compares holder and bounds, not byte contents.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasicByteBuffer) return false
        return byteBuffer == other.byteBuffer && startIndex == other.startIndex && endIndex == other.endIndex
    }

    override fun hashCode(): Int {
        var result = byteBuffer.hashCode()
        result = 31 * result + startIndex.hashCode()
        result = 31 * result + endIndex.hashCode()
        return result
    }

    override fun toString(): String = "BasicByteBuffer(byteBuffer=$byteBuffer, startIndex=$startIndex, endIndex=$endIndex)"
}
