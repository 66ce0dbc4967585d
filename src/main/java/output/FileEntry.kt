package output

/** A buffer that collects output. */
interface CartLoadCallback

/** The buffer an output entry creates when none is given. */
class BufferImpl : CartLoadCallback

/** The events an output entry's collector reports. */
class ResponseCollector

/**
 * An output entry: creates its buffer for a size and is told of its collector's events.
 */
interface FileEntry {
    fun createBuffer(x: Int, y: Int): CartLoadCallback

    fun onEvent(x: ResponseCollector)
}
