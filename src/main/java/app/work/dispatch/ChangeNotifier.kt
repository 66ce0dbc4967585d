package app.work.dispatch

import java.util.concurrent.atomic.AtomicReference

/**
 * Watches which scopes read which states. Changed states arrive in [pendingChanges]; [drainChanges]
 * marks the scopes that read them as invalidated, and DispatchTask kind 0 (run through
 * [onChangedExecutor]) reports each invalidated scope to its map's onChanged.
 */
class ChangeNotifier(val onChangedExecutor: (() -> Any?) -> Unit) {
    val lock = Any()
    var isNotifying = false

    /** null, one changed set, or a list of changed sets not drained yet. */
    val pendingChanges = AtomicReference<Any?>(null)
    val scopeMaps = ScopeMapList()

    companion object

    /**
     * Takes every pending change set and invalidates the scopes that read one of its states; true
     * when some scope was invalidated.
     */
    fun drainChanges(): Boolean {
        var invalidated = false
        while (true) {
            val pending = pendingChanges.getAndSet(null) ?: return invalidated
            @Suppress("UNCHECKED_CAST")
            val sets: List<Set<*>> = if (pending is Set<*>) listOf(pending) else pending as List<Set<*>>
            synchronized(lock) {
                for (index in 0 until scopeMaps.size) {
                    val map = scopeMaps.content[index] as ScopeObservations
                    if (map.recordInvalidations(sets)) invalidated = true
                }
            }
        }
    }
}

/** A growing list of the scope maps, read by index up to [size]. */
class ScopeMapList {
    var content: Array<Any?> = arrayOfNulls(16)
    var size = 0

    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
    }
}

/**
 * The scopes observed for one onChanged callback: which states each scope read, and the scopes
 * invalidated since the last notification.
 */
class ScopeObservations(val onChanged: (Any?) -> Unit) {
    private val readers = HashMap<Any?, MutableSet<Any>>()
    val invalidated = ScopeSet()

    /** Records that [scope] read [state]. */
    fun recordRead(scope: Any, state: Any?) {
        readers.getOrPut(state) { LinkedHashSet() }.add(scope)
    }

    fun recordInvalidations(changes: List<Set<*>>): Boolean {
        var any = false
        for (changed in changes) {
            for (state in changed) {
                readers[state]?.forEach { scope ->
                    invalidated.add(scope)
                    any = true
                }
            }
        }
        return any
    }
}

/**
 * A set laid out in groups of eight slots: [elements] holds the slots and each byte of [metadata]
 * marks its slot, below 0x80 when occupied and 0x80 when empty. The last word only repeats the
 * end, so a walk reads seven slots of the final group.
 */
class ScopeSet {
    var elements: Array<Any?> = arrayOfNulls(7)
    var metadata: LongArray = emptyMetadata(1)
    private var count = 0

    fun add(element: Any) {
        for (index in 0 until count) {
            if (elements[index] == element) return
        }
        if (count == elements.size) {
            val groups = metadata.size * 2 - 1
            val grown = arrayOfNulls<Any>(groups * 8 - 1)
            System.arraycopy(elements, 0, grown, 0, count)
            elements = grown
            val oldCount = count
            metadata = emptyMetadata(groups)
            count = 0
            for (index in 0 until oldCount) mark(index)
            count = oldCount
        }
        elements[count] = element
        mark(count)
        count++
    }

    fun clear() {
        elements.fill(null)
        metadata = emptyMetadata(metadata.size - 1)
        count = 0
    }

    private fun mark(slot: Int) {
        val shift = (slot and 7) * 8
        metadata[slot shr 3] = metadata[slot shr 3] and (0xFFL shl shift).inv()
    }

    private fun emptyMetadata(groups: Int): LongArray =
        LongArray(groups + 1) { -0x7f7f7f7f7f7f7f80L }
}
