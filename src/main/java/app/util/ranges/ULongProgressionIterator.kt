/*
 * Walks an unsigned long progression from first to last by step and stops after returning last; a
 * step that points away from last makes it empty at once.
 */
package app.util.ranges

internal class ULongProgressionIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
    private val finalElement: ULong = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val step: Long = step
    private var next: ULong = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): ULong {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        } else {
            // A negative step converts to a large ULong and the addition wraps modulo 2^64; for
            // example, step -3 turns 5uL into 2uL.
            next += step.toULong()
        }
        return value
    }
}
