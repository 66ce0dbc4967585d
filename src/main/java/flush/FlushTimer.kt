package flush

/**
 * When the analytics queue was last flushed ([lastRunAt], epoch ms) and how long to wait between
 * two flushes ([interval], ms); SuspendBlock kind 12 flushes once the interval has passed.
 */
class FlushTimer(val interval: Long) {
    var lastRunAt: Long = 0L
}
