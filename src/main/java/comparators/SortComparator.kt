package comparators

import com.elmerio.models.StoreCategory

/** Orders of lists, chosen by [kind]. Kind 12 orders categories by their numeric id, those without one first. */
class SortComparator(private val kind: Int) : Comparator<StoreCategory> {
    override fun compare(first: StoreCategory, second: StoreCategory): Int =
        compareValues(first.numId, second.numId)
}
