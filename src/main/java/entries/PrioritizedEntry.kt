package entries

/**
 * An entry that can be put first: prioritized entries sort before the others, the rest by their
 * details' order (comparators.SortingComparator kind 0).
 */
interface PrioritizedEntry {
    fun isPrioritized(): Boolean

    fun details(): Details

    /** What the entry sorts by among equals. */
    interface Details {
        fun order(): Int
    }
}
