/*
 * Loads a product's optional extras (comments, rating summary, related products, custom fields,
 * special offers and branch availability) and copies them onto the given product. Each request
 * starts with scope.async only when the settings enable it and the skip flags allow it, so all
 * enabled requests run at the same time. The loader then awaits every deferred, casts each result
 * to its model type and assigns only the non-null ones.
 */
package app.productdetails.callbacks

import app.coroutines.ViewModelActionCoroutine
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.Comment
import com.elmerio.models.CustomField
import com.elmerio.models.PriceOfferModel
import com.elmerio.models.ProductAvailability
import com.elmerio.models.RatingSummary
import com.elmerio.models.SettingsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ProductExtrasLoader(
    private val productId: Long,
    private val viewModel: ProductDetailsViewModel,
    private val product: BaseProduct,
    private val skipComments: Boolean,
    private val skipAvailability: Boolean
) {

    // Starts every enabled request in parallel, waits for all of them, then fills the product.
    @Suppress("UNCHECKED_CAST")
    suspend fun load(scope: CoroutineScope): BaseProduct {
        val sm = viewModel.settingsManager
        val showComments = sm.isShowProductComments && !skipComments
        val commentsDeferred = if (showComments) scope.async { ProductDetailsFetchLambda(1, viewModel, productId).run() } else null
        // The rating summary ignores skipComments but still needs product comments to be enabled
        // in settings.
        val ratingSummaryDeferred =
            if (sm.isRatingSummaryShown && sm.isShowProductComments) scope.async { ProductDetailsFetchLambda(3, viewModel, productId).run() } else null
        // Related products are also turned off by skipComments, not only by the settings flag.
        val showRelated = sm.isRelatedProductsEnabled && !skipComments
        val relatedProductsDeferred = if (showRelated) scope.async { ProductDetailsFetchLambda(4, viewModel, productId).run() } else null
        val showCustomFields = sm.getFeatures().contains(SettingsModel.Store.Feature.CUSTOM_FIELDS.value)
        val customFieldsDeferred = if (showCustomFields) scope.async { ProductDetailsFetchLambda(2, viewModel, productId).run() } else null
        val settings = sm.settingsModel
        val showSpecialOffers = settings?.store?.storeSettings?.productSettings?.showSpecialOffers == true
        val specialOffersDeferred = if (showSpecialOffers) scope.async { ViewModelActionCoroutine(5, productId, viewModel, product).run() } else null
        // Availability is fetched only when the store has a scope and that scope is BRANCH, and
        // neither skip flag is set.
        val availDeferred =
            if (sm.hasScope && sm.productScope == SettingsModel.Store.ProductScope.BRANCH && !skipAvailability && !skipComments) {
                scope.async { ProductDetailsFetchLambda(0, viewModel, productId).run() }
            } else {
                null
            }
        // Awaiting starts only after every request has been launched, so total time is close to
        // that of the slowest request. A null here means the request was skipped or its fetch
        // failed.
        val comments = commentsDeferred?.await() as ArrayList<Comment?>?
        val ratingSummary = ratingSummaryDeferred?.await() as RatingSummary?
        val relatedProducts = relatedProductsDeferred?.await() as ArrayList<BaseProduct?>?
        val customFields = customFieldsDeferred?.await() as ArrayList<CustomField>?
        val specialOffers = specialOffersDeferred?.await() as? ArrayList<PriceOfferModel?>
        val availability = availDeferred?.await() as ArrayList<ProductAvailability>?
        comments?.also { product.comments = it }
        ratingSummary?.also { product.reviewSummary = it }
        relatedProducts?.also { product.relatedProducts = it }
        customFields?.also { product.customFields = it }
        specialOffers?.also { product.allOffers = it }
        availability?.also { product.productAvailabilityList = it }
        // Returns the same instance that was passed in, now updated.
        return product
    }

}
