/*
 * Holds the filter list, the filtering flag and a visibility flag as LiveData, for screens that
 * share one owner of this view model. isFiltering starts as false.
 */
package com.elmerio.features.store.filter

import com.elmerio.models.BaseModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FiltersSharedViewModel: ViewModel() {
    val filters = MutableLiveData<ArrayList<BaseModel.Filter>>()
    val isFiltering = MutableLiveData<Boolean>()
    val filtersVisible = MutableLiveData<Boolean>()

    init {
        isFiltering.value = false
    }

    /**
     * Sets the filtering flag and then replaces the filters with a new empty list, so observers
     * get both updates in that order.
     */
    fun setFilteringState(isFilteringState: Boolean) {
        isFiltering.value = isFilteringState
        // Clear filters
        filters.value = arrayListOf()
    }

    fun setFiltersVisible(visible: Boolean) {
        filtersVisible.value = visible
    }
}
