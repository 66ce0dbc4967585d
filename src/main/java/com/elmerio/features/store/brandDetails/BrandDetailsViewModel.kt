package com.elmerio.features.store.brandDetails

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.flow4.StoreProductsRepository
import app.brand.GetBrandProductsSuccess

@HiltViewModel
class BrandDetailsViewModel @Inject constructor(
    val productsRepository: StoreProductsRepository
) : BaseViewModel() {

    /**
     * The fragment reads currentPage to choose between replacing and appending; nothing here
     * advances it.
     */
    @JvmField
    var pagination: BaseModel.Pagination = BaseModel.Pagination()
    var hasMorePages = false
    /** Set while a further page is requested, so the list's paging listener waits for it. */
    @JvmField
    var loading = false

    fun loadProducts(brandId: String) {
        // Errors clear hasMorePages. A success forwards the products with the first brand of the
        // response, or null when there is none.
        collectFlowInScope(
            productsRepository.getBrandProducts(brandId, pagination.currentPage),
            onError = {
                hasMorePages = false
                loading = false
            },
            onSuccess = { response ->
                loading = false
                launchDelegate(GetBrandProductsSuccess(response?.first?.data ?: arrayListOf(), response?.second))
            }
        )
    }

    /** The next page of the brand's products (the page already advanced). */
    fun loadBrandProducts(brandId: String) = loadProducts(brandId)
}
