package com.elmerio.features.menuTheme.search

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import menusearch.SearchResultHandler
import app.flow4.StoreProductsRepository

//Search
@HiltViewModel
class MenuSearchViewModel
    @Inject
    constructor(
        val productsRepository: StoreProductsRepository,
    ) : BaseViewModel() {
        var race = false
        @JvmField
        var pagination = BaseModel.Pagination()
        /** Set while a further page is requested (the paging listener reads it), cleared when a page arrives. */
        @JvmField
        var isLoading = false

        // The page is not reset here, so a new query is fetched at whatever page the pagination
        // has reached.
        fun search(query: String) {
            collectFlowInScope(
                flow = productsRepository.searchPaged(query, page = pagination.currentPage),
                onSuccess = SearchResultHandler(this),
            )
        }
    }
