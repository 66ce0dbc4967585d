/*
 * Turns a scanned code into a product search. fetchProductsByQrCode runs the repository's paged
 * search through BaseViewModel.request. It sends either a ProductByQrCodeResult or a
 * ShowErrorMessageEvent, which QrCodeFragment handles in onAction.
 */
package com.elmerio.features.store.qrCode

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.callbacks3.ShowErrorMessageEvent
import app.store.qrcode.ProductByQrCodeResult
import app.flow4.StoreProductsRepository

@HiltViewModel
class QrCodeViewModel @Inject constructor(
    val productsRepository: StoreProductsRepository,

    ) : BaseViewModel() {


    /**
     * The raw scanned text is the search query, and each call starts a new request.
     */
    fun fetchProductsByQrCode(query: String) {

        request(
            flow = productsRepository.searchPaged(query),
            onSuccess = { sendAction(ProductByQrCodeResult(it)) },
            onError = { sendAction(ShowErrorMessageEvent(it)) }
        )
    }
}
