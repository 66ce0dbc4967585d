package com.elmerio.features.store.productOptions

import android.net.Uri
import app.callbacks3.ShowErrorMessageEvent
import app.callbacks3.ShowLoaderEvent
import app.options.EmptyParcelEvent
import app.options.ProductOptionsResponseHandler
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.CartModel
import com.elmerio.models.CartStatus
import com.elmerio.models.ResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flow4.CartRepository
import java.io.File
import javax.inject.Inject

/**
 * Hilt builds this with the cart repository. The sheet gets it through viewModels().
 */
@HiltViewModel
class ProductOptionsViewModel @Inject constructor(
    val cartRepository: CartRepository
) : BaseViewModel() {

    /** The store settings, handed over by the option sheet when its view is created. */
    lateinit var settingsManager: app.util4.StoreSettingsReader

    /**
     * Adds the product with its chosen options and quantity to the cart. The answer goes to
     * ProductOptionsResponseHandler: a buy-now next step (only with checkBuyNow) as type 2, an
     * updated cart as type 4, any other success as type 3. The button loader runs meanwhile; a
     * failure shows the error and stops it.
     */
    fun handleCartAction(product: BaseProduct, checkBuyNow: Boolean = false) {
        launchAction(ShowLoaderEvent(true))
        request(
            flow = cartRepository.addToCartWithNote(
                product.id ?: 0L,
                product.selectedProductQuantity,
                product.selectedOptions
            ),
            onSuccess = { result ->
                launchAction(ShowLoaderEvent(false))
                val response = result as? ResponseModel<*> ?: ResponseModel<Any>()
                val type = when (response.data) {
                    is CartStatus.NextStep -> if (checkBuyNow) 2 else 3
                    is CartModel -> 4
                    else -> 3
                }
                ProductOptionsResponseHandler(this, type).invoke(response)
            },
            onError = { error ->
                launchAction(ShowLoaderEvent(false))
                launchAction(ShowErrorMessageEvent(error))
            }
        )
    }

    /**
     * Uploads a picked image (or, with isFile, a document) for the option optionId. The image's
     * path comes back as OnUploadImageOptionSuccess, a file's as OnUploadFileSuccess after the
     * server's message; a failure shows the error and posts EmptyParcelEvent. fileExt names the
     * file's type when the picked name has none; maxSelectionCount is the picker's cap, each
     * picked item being uploaded on its own.
     */
    fun uploadImage(
        uri: Uri,
        optionId: Long,
        maxSelectionCount: Long = 0,
        fileExt: String? = null,
        isFile: Boolean = false
    ) {
        val file = File(uri.path.orEmpty())
        val name = if (file.extension.isEmpty() && fileExt != null) "${file.name}.$fileExt" else file.name
        request(
            flow = cartRepository.uploadFile(file, name, optionId, null),
            onSuccess = { response ->
                ProductOptionsResponseHandler(this, if (isFile) 1 else 0).invoke(response)
            },
            onError = { error ->
                launchAction(ShowErrorMessageEvent(error))
                launchDelegate(EmptyParcelEvent)
            }
        )
    }

    /**
     * Buys [product] at once with [quantity] (the buy-now path of the cart action); [options], when
     * given, replace the product's chosen options.
     */
    fun getOfflineProductViaId(product: BaseProduct, quantity: Int, options: ArrayList<com.elmerio.models.SelectedOption>?) {
        product.selectedProductQuantity = quantity
        if (options != null) product.selectedOptions = options
        handleCartAction(product, checkBuyNow = true)
    }
}
