package buffers

import okio.Buffer

/**
 * A [buffer] that is meant to hold at most [maxSize] bytes.
 */
class BoundedBuffer(val maxSize: Int, val buffer: Buffer)
