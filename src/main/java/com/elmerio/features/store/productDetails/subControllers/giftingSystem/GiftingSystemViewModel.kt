package com.elmerio.features.store.productDetails.subControllers.giftingSystem

import android.net.Uri
import app.callbacks3.ShowErrorMessageEvent
import app.callbacks3.ShowLoaderEvent
import app.flow4.SendOrderLambda
import app.gifting.OnBuyAsGiftSuccess
import app.gifting.OnGiftingImageSelected
import app.gifting.OnGiftingOrderSuccess
import com.elmerio.bases.BaseViewModel
import com.google.gson.JsonObject
import java.io.File
import javax.inject.Inject
import app.flow4.CartRepository
import app.flow4.StoreProductsRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The gifting sheet's state and requests: the picked gift message, the gift image upload, and
 * sending the gift, either with the product added to the cart first or for the cart as it is
 * (a donation).
 */
class GiftingSystemViewModel @Inject constructor(
    val productsRepository: StoreProductsRepository, val cartRepository: CartRepository,

    ) : BaseViewModel() {

    /** The gift message picked from the store's messages; null while none is picked. */
    val selectedGiftText = MutableStateFlow<String?>(null)

    /** True while a gift image is being uploaded. */
    val isUploadingImage = MutableStateFlow(false)

    /** Uploads the picked image; its url comes back as OnGiftingImageSelected. */
    fun uploadGiftImage(uri: Uri) {
        val file = File(uri.path.orEmpty())
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("files[]", file.name, file.asRequestBody("image/${file.extension}".toMediaTypeOrNull()))
            .build()
        isUploadingImage.value = true
        request(
            flow = productsRepository.uploadFile(file, file.name, 0L, body),
            onSuccess = { response ->
                isUploadingImage.value = false
                val path = response.data?.get("filePath")
                launchAction(OnGiftingImageSelected(path?.takeUnless { it.isJsonNull }?.asString))
            },
            onError = { error ->
                isUploadingImage.value = false
                launchAction(ShowErrorMessageEvent(error))
            }
        )
    }

    /**
     * Adds quantity of the product to the cart, then sends the cart as a gift with the sender,
     * receiver, message, image and delivery time; the answer's next step goes to the sheet as
     * OnBuyAsGiftSuccess.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun addToCart(
        productId: Long,
        text: String,
        senderName: String,
        receiverName: String,
        countryCode: String?,
        mobile: String?,
        deliverAt: String,
        imageUrl: String,
        cityMobile: String?,
        cityId: Long,
        quantity: Int
    ) {
        launchAction(ShowLoaderEvent(true))
        request(
            flow = cartRepository.addToCartWithNote(productId, quantity, arrayListOf<Any>())
                .flatMapConcat {
                    sendGift(cityId, text, senderName, receiverName, countryCode, mobile, deliverAt, imageUrl, quantity, cityMobile)
                },
            onSuccess = { response ->
                launchAction(ShowLoaderEvent(false))
                launchAction(OnBuyAsGiftSuccess(nextStepUrl(response)))
            },
            onError = ::onRequestFailed
        )
    }

    /**
     * Sends the cart as it is as a gift (a donation); the answer's next step goes to the sheet
     * as OnGiftingOrderSuccess.
     */
    fun donate(
        cityId: Long,
        text: String,
        senderName: String,
        receiverName: String,
        countryCode: String?,
        mobile: String?,
        deliverAt: String,
        imageUrl: String,
        quantity: Int,
        cityMobile: String?
    ) {
        launchAction(ShowLoaderEvent(true))
        request(
            flow = sendGift(cityId, text, senderName, receiverName, countryCode, mobile, deliverAt, imageUrl, quantity, cityMobile),
            onSuccess = { response ->
                launchAction(ShowLoaderEvent(false))
                launchAction(OnGiftingOrderSuccess(nextStepUrl(response).orEmpty()))
            },
            onError = ::onRequestFailed
        )
    }

    /** Sends the cart as a gift with the sender, receiver, message, image and delivery time. */
    private fun sendGift(
        cityId: Long, text: String, senderName: String, receiverName: String, countryCode: String?, mobile: String?,
        deliverAt: String, imageUrl: String, quantity: Int, cityMobile: String?
    ) = flow {
        emit(
            SendOrderLambda(
                cartRepository, cityId, text, senderName, receiverName, countryCode.orEmpty(),
                mobile.orEmpty(), deliverAt, imageUrl, quantity, cityMobile.orEmpty()
            ).invoke()
        )
    }

    private suspend fun onRequestFailed(error: com.elmerio.domain.responseHandler.ApplicationError) {
        launchAction(ShowLoaderEvent(false))
        launchAction(ShowErrorMessageEvent(error))
    }

    /** The url of the answer's data.next_step, when there is one. */
    private fun nextStepUrl(response: Any?): String? {
        val data = (response as? JsonObject)?.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
        val nextStep = data?.get("next_step")?.takeIf { it.isJsonObject }?.asJsonObject
        return nextStep?.get("url")?.takeUnless { it.isJsonNull }?.asString
    }
}
