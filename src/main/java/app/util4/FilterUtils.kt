package app.util4

import com.elmerio.models.BaseModel

/**
 * The filters a listing screen has chosen, turned into request parameters
 * (`filters[<key>]=<value>`, the form the search endpoint takes its filters in).
 */
class FilterUtils {

    /** Forgets every choice; gives the (empty) list of chosen filters. */
    fun reset(): ArrayList<BaseModel.Filter> = arrayListOf()

    /** Same as [reset], for callers that only clear. */
    fun clearFilters() {
        reset()
    }

    /**
     * Puts [filter] in place of the chosen filter with the same key, or adds it. A null filter or
     * list changes nothing.
     */
    fun updateFilter(selectedFilters: ArrayList<BaseModel.Filter>?, filter: BaseModel.Filter?) {
        if (selectedFilters == null || filter == null) return
        val index = selectedFilters.indexOfFirst { it.key == filter.key }
        if (index >= 0) selectedFilters[index] = filter else selectedFilters.add(filter)
    }

    /** Takes [filter] (matched by key) out of the chosen filters. */
    fun removeFilter(selectedFilters: ArrayList<BaseModel.Filter>?, filter: BaseModel.Filter) {
        selectedFilters?.removeAll { it.key == filter.key }
    }

    /** A category listing's filter parameters; null when nothing is chosen. */
    fun buildFilterMap(categoryId: String, selectedFilters: ArrayList<BaseModel.Filter>?): LinkedHashMap<String, String>? =
        buildFilterParams(null, selectedFilters).takeIf { it.isNotEmpty() }

    /** The request parameters of the chosen filters, plus the sort when one is given. */
    fun buildFilterParams(selectedSortLabel: String?, selectedFilters: ArrayList<BaseModel.Filter>?): LinkedHashMap<String, String> {
        val params = LinkedHashMap<String, String>()
        selectedSortLabel?.let { params["sort"] = it }
        selectedFilters?.forEach { filter ->
            val key = filter.key?.name?.lowercase() ?: return@forEach
            val value = when (filter.key) {
                BaseModel.Filter.FilterKey.Rating -> filter.selectedRating?.toString()
                BaseModel.Filter.FilterKey.Price -> filter.selectedPrice?.second ?: filter.selectedValueKey
                else -> filter.selectedValueKey
                    ?: filter.values?.filter { it.isSelected }?.mapNotNull { it.key ?: it.id?.toString() }
                        ?.takeIf { it.isNotEmpty() }?.joinToString(",")
            }
            if (value != null) params["filters[$key]"] = value
        }
        return params
    }
}
