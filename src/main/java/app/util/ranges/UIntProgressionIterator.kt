/*
 * Walks an unsigned progression from first to last by step and stops after returning last; a step
 * that points away from last makes it empty at once.
 */
package app.util.ranges

internal class UIntProgressionIterator(first: UInt, last: UInt, step: Int) : Iterator<UInt> {
    private val finalElement: UInt = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val step: Int = step
    private var next: UInt = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): UInt {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        } else {
            // A negative step converts to a large UInt, so adding it wraps around; for example,
            // step -2 turns 10u into 8u.
            next += step.toUInt()
        }
        return value
    }
}
