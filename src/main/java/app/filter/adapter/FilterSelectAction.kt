package app.filter.adapter

import com.elmerio.models.BaseModel

// Stores the changed filter at its position and passes it on to the adapter's listener.
class FilterSelectAction(
    private val adapter: FilterOptionsAdapter,
    private val position: Int,
    private val kind: Int,
) : (BaseModel.Filter) -> Unit {
    /**
     * Every kind stores the filter at its position before notifying, so the listener already sees
     * the updated list.
     */
    override fun invoke(filter: BaseModel.Filter) {
        when (kind) {
            0 -> {
                adapter.filters[position] = filter
                adapter.onFilterClick?.invoke(filter)

            }

            1 -> {
                adapter.filters[position] = filter
                adapter.onFilterClick?.invoke(filter)
            }

            else -> {
                adapter.filters[position] = filter
                adapter.onFilterClick?.invoke(filter)
            }
        }
    }
}
