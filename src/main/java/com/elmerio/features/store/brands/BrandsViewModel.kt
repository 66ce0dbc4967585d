/*
 * Loads brands matching a search text on the current page and passes them to the fragment as a
 * GetBrandsSuccess event. A failure only clears hasMorePages.
 */
package com.elmerio.features.store.brands

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.flow4.StoreProductsRepository
import brands.GetBrandsSuccess

@HiltViewModel
class BrandsViewModel @Inject constructor(
    val productsRepository: StoreProductsRepository,
) : BaseViewModel() {

    var pagination: BaseModel.Pagination = BaseModel.Pagination()
    var hasMorePages = false

    fun search(
        text: String
    ) {
        // A null response becomes an empty list, so the fragment still gets an event.
        collectFlowInScope(
            productsRepository.getAllBrands(text, pagination.currentPage),
            onError = { hasMorePages = false },
            onSuccess = { response ->
                launchDelegate(GetBrandsSuccess(response?.data ?: arrayListOf()))
            }
        )
    }
}
