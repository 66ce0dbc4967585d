/*
 * Bundles the views, services and callbacks that a product details screen hands to its helpers,
 * plus a little mutable state those helpers share. The favorite toggle, the app bar offset
 * listener and ProductOptionCallback all read from it. The two pending flags and the option image
 * adapter are the parts they change between calls.
 */
package app.ui.productdetails

import analytics.ProductAnalyticsTracker
import androidx.cardview.widget.CardView
import app.product.adapters.ProductImageAdapter
import app.product.options.OptionImageAdapter
import app.productdetails.callbacks.ProductDetailsFunction2
import app.ui.binding.ProductDetailsAppBarBinding
import app.userstore.UserPreferencesRepository as UserDataStore
import app.userstore.UserFavoritesRepository
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import androidx.lifecycle.LifecycleCoroutineScope as LifecycleScope

class ProductDetailsContext(
    val headerView: ProductDetailsAppBarBinding,
    val analyticsEvents: ProductAnalyticsTracker,
    val appData: AppData,
    val languageWords: LanguageWords,
    val userDataStore: UserDataStore,
    val cardView: CardView?,
    val onProductFavoriteClicked: ProductDetailsFunction2,
    val onProductImageClicked: ProductDetailsFunction2,
    val coroutineScope: LifecycleScope,
    val likedProductsDataStore: UserFavoritesRepository,
    val isCompact: Boolean,
    val sourceTag: String?,
) {
    /**
     * Option image strip adapter; ProductOptionCallback kind 0 refills it and switches it to photo
     * display.
     */
    val adapter = OptionImageAdapter()
    /**
     * Set false by ProductOptionCallback kind 0 just before it scrolls the strip.
     */
    var scrollPending = true
    /**
     * True until the collapsed-bar entrance animation has run; reset on any non-collapsed offset.
     */
    var topButtonsPending = true
    val stateHolder = ProductImageAdapter(false)
}
