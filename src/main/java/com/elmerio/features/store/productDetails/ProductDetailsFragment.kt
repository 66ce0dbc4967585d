package com.elmerio.features.store.productDetails

import analytics.ProductAnalyticsTracker
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.CartAction
import app.callbacks3.BaseEvent
import app.flow4.SuspendTaskLambda
import app.homepage.HomePageCallback
import app.action.OnAddOrDeleteFavorites
import app.product.adapters.ProductDetailsAdapter
import app.product.adapters.ProductImageAdapter
import app.product.adapters.ProductDetailsItemType
import app.productdetails.callbacks.GetProductDetails
import app.productdetails.callbacks.OnLikeCommentSuccess
import app.productdetails.callbacks.OnProductOutOfStock
import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError
import app.productdetails.callbacks.OnUnlikeCommentSuccess
import app.productdetails.callbacks.ProductCommentsLoader
import app.productdetails.callbacks.ProductDetailsAction
import app.productdetails.callbacks.ProductDetailsFunction1
import app.productdetails.callbacks.ProductDetailsFunction2
import app.productdetails.callbacks.ProductDetailsResultHandler
import app.productdetails.callbacks.ProductOptionsUpdater
import app.productdetails.callbacks.QuickOrderChecker
import app.productdetails.callbacks.RequireActivityProvider
import app.ui.binding.ProductDetailsBindingBase
import app.ui.binding.SectionCardBinding
import app.userstore.CurrencyRepository
import app.userstore.FavoriteIdsStore
import app.userstore.UserPreferencesRepository
import app.util4.StoreSettingsReader
import com.elmerio.R
import com.elmerio.coroutines.MultiTaskLambda
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.store.productDetails.subControllers.CustomViewFromWebViewSheetFragment
import com.elmerio.features.store.productDetails.subControllers.InstallmentsBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductDetailsOffersSheetFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The product page: the product handed in as "product" is shown at once, then reloaded with its
 * details, comments, offers and related products. Reached through R.id.simple_product_details
 * (and R.id.productDetailsFragment / R.id.toProductDetailsFragment), and embedded by
 * ProductDetailsDigitalCardsSheetFragment in R.id.productContainer.
 */
@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment<ViewDataBinding, ProductDetailsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var userDataStore: UserPreferencesRepository

    @Inject
    lateinit var currencyDataStore: CurrencyRepository

    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker

    @Inject
    lateinit var likedCommentsDataStore: FavoriteIdsStore

    // Shared with the activity, so the sheets this page opens read the same view model.
    @Suppress("UNCHECKED_CAST")
    override val viewModel: ProductDetailsViewModel by createViewModelLazy(
        ProductDetailsViewModel::class,
        RequireActivityProvider(this, 0) as () -> ViewModelStore,
        RequireActivityProvider(this, 1) as () -> CreationExtras,
        RequireActivityProvider(this, 2) as () -> ViewModelProvider.Factory
    )

    val adapter = ProductDetailsAdapter()

    // The product's images, in the top bar's image list.
    val imagesAdapter = ProductImageAdapter(false)

    // The product this page shows; replaced by the loaded details.
    lateinit var argProductsDetails: BaseProduct

    val productId: Long
        get() = argProductsDetails.id ?: 0L

    // Opened inside ProductDetailsDigitalCardsSheetFragment (the store's digital cards style): its quick order sends the digital cards request.
    val isDigitalCards: Boolean by lazy { ProductDetailsAction(this, 9).invoke() as Boolean }

    // The currency the price analytics are logged with, read once.
    val currencyLazy = lazy { currencyDataStore.currencyFlow.value }

    var customViewSheet: CustomViewFromWebViewSheetFragment? = null

    // Product id whose image option is being picked.
    var lastImageId: Long = 0L

    // Option id whose image or file is being picked.
    var selectedImageId: Long = 0L

    // Picks an image for an image option; the result is uploaded.
    val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { ProductDetailsResultHandler(this, 0).onActivityResult(it) }

    // Picks a file of the accepted mime types for a file option; the result is uploaded.
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { ProductDetailsResultHandler(this, 1).onActivityResult(it) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product_details, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        argProductsDetails = requireArguments().getParcelable("product") ?: BaseProduct()
        // Events the sheets opened from here send back to this page.
        childFragmentManager.setFragmentResultListener("child_cation", this, ProductDetailsResultHandler(this, 2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as ProductDetailsBindingBase?)?.setWords(languageWords)
        (binding as SectionCardBinding?)?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        (binding as SectionCardBinding?)?.summary?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = imagesAdapter
        }
        imagesAdapter.onMediaClick = { _, _, position ->
            ProductDetailsFunction2(this, 6).invoke(argProductsDetails.images ?: arrayListOf<BaseProduct.Image>(), position)
        }
        setupAdapter()
        setupAddToCartBar()
        setData(argProductsDetails)
        // A true showLoading skips the extras' branch availability (ProductExtrasLoader); the first load wants it.
        viewModel.getProduct(productId, showLoading = false)
    }

    private fun setupAdapter() {
        adapter.languageWords = languageWords
        adapter.storeSettings = settingsManager
        adapter.onProductClick = { ProductDetailsFunction1(this, 0).invoke(it) }
        adapter.onBrandClick = { argProductsDetails.brand?.let { ProductDetailsFunction1(this, 5).invoke(it) } }
        adapter.onAllCommentsClick = { ProductDetailsAction(this, 2).invoke() }
        adapter.onAddToCartClick = { ProductDetailsAction(this, 3).invoke() }
        adapter.onQuickOrderClick = { ProductDetailsFunction1(this, 19).invoke(null) }
        adapter.onWishlistClick = { ProductDetailsFunction1(this, 16).invoke(null) }
        adapter.onNotifyMeClick = { ProductDetailsFunction1(this, 13).invoke(it) }
        adapter.onDetailsClick = { ProductDetailsAction(this, 6).invoke() }
        adapter.onTagClick = ProductDetailsFunction1(this, 9)
        // An offer of the offers section opens the offers sheet on this product.
        adapter.onOfferClick = {
            ProductDetailsOffersSheetFragment().apply { arguments = bundleOf("product" to argProductsDetails) }
                .show(childFragmentManager, "ProductDetailsOffersSheetFragment")
        }
        // "Select branch" hands on the product's branch availability; kind 4 lists it in the branches sheet.
        adapter.onBranchSelected = ProductDetailsFunction1(this, 4)
        // A location option's row opens the map; the place chosen there is the option's value (ProductOptionCallback kind 7).
        adapter.onLocationCallback = HomePageCallback(this, 4)
        adapter.onInstallmentClick = {
            InstallmentsBottomSheetFragment().apply { arguments = bundleOf("installment_name" to it.name, "product_id" to this@ProductDetailsFragment.productId) }
                .show(childFragmentManager, "InstallmentsBottomSheetFragment")
        }
        // A custom field's "More" opens its section's sheet (kind 8 finds it by the id).
        adapter.onCustomFieldClick = { ProductDetailsFunction1(this, 8).invoke(it) }
        adapter.onImageClick = { product ->
            ProductDetailsFunction2(this, 6).invoke(product.images ?: arrayListOf<BaseProduct.Image>(), 0)
        }
        adapter.onLoginRequired = { handleLoginAction() }
        // The comment field: its text goes to the store (kind 10), a guest's sign-in label opens the login sheet.
        adapter.onSendFeedbackClicked = { ProductDetailsFunction1(this, 10).invoke(it) }
        adapter.onSignClick = { handleLoginAction() }
        adapter.accountUser = likedCommentsDataStore // the comment rows read the liked comments from it
        lifecycleScope.launch {
            adapter.isUserLoggedIn = userDataStore.getUserFlow().firstOrNull() != null
        }
    }

    // The bottom bar: add to cart and buy now open the options sheet, the icon toggles the wishlist.
    private fun setupAddToCartBar() {
        (binding as SectionCardBinding?)?.run {
            primaryLabel.title = languageWords.pages.cart["add_to_cart"]
            primaryLabel.setOnClickListener { ProductDetailsAction(this@ProductDetailsFragment, 3).invoke() }
            secondaryLabel.setOnClickListener { showProductOptionSheet(true, false) }
            icon.setOnClickListener { ProductDetailsFunction1(this@ProductDetailsFragment, 16).invoke(null) }
        }
        ProductDetailsAction(this, 0).invoke()
    }

    // Shows the product in the adapter's sections, in the order the adapter's view types follow.
    fun setData(product: BaseProduct) {
        argProductsDetails = product
        imagesAdapter.updateItems(product.images ?: arrayListOf(), false, false)
        adapter.product = product
        adapter.brand = product.brand
        adapter.currencySymbol = currencyDataStore.symbolFlow.value // the prices' currency, as the product cells read it
        adapter.sections.clear()
        adapter.sections.add(ProductDetailsItemType.ProductInfo)
        adapter.sections.add(ProductDetailsItemType.ProductDescription)
        // The store's quick checkout: a guest leaves a contact and orders this product alone.
        if (settingsManager.settingsModel?.store?.storeSettings?.quickCheckoutSettings != null) adapter.sections.add(ProductDetailsItemType.QuickOrder)
        if (!product.consistedProducts.isNullOrEmpty()) adapter.sections.add(ProductDetailsItemType.ProductGroup)
        if (!product.promotionOffers.isNullOrEmpty()) adapter.sections.add(ProductDetailsItemType.PromotionOffers)
        if (product.brand != null) adapter.sections.add(ProductDetailsItemType.Brand)
        if (settingsManager.isShowProductComments) {
            adapter.sections.add(ProductDetailsItemType.ProductComments)
            adapter.sections.add(ProductDetailsItemType.SendComment)
        }
        if (!product.relatedProducts.isNullOrEmpty()) adapter.sections.add(ProductDetailsItemType.MaybeYouLikeProducts)
        adapter.notifyDataSetChanged()
    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        handleAction(action)
    }

    fun handleAction(action: BaseEvent) {
        when (action) {
            is GetProductDetails -> setData(action.productDetails)
            is OnLikeCommentSuccess -> lifecycleScope.launch { ProductCommentsLoader(this@ProductDetailsFragment, action, 1)() }
            is OnUnlikeCommentSuccess -> lifecycleScope.launch { ProductCommentsLoader(this@ProductDetailsFragment, action, 0)() }
            // The store has no such product (404): told as a product the app can't find is.
            is OnProductOutOfStock -> dispatchAction(ShowErrorMessageEvent(ApplicationError(languageWords.getWord("this_product_not_found"))))
            else -> {}
        }
    }

    /** The two-argument form: the event goes up as [dispatchActionUp] sends it, the flag being its grandParent. */
    fun handleAction(action: BaseEvent, grandParent: Boolean) = dispatchActionUp(action, grandParent)

    fun isGuest(): Boolean = adapter.isUserLoggedIn.not()

    fun handleLoginAction() {
        HostLoginSheetFragment().show(childFragmentManager, "HostLoginSheetFragment")
    }

    // The bottom bar with the add-to-cart button.
    fun showAddToCartBar() {
        (binding as SectionCardBinding?)?.footerLayout?.visibility = View.VISIBLE
    }

    // The options sheet adds to the cart (its cart mode) unless it edits the chosen options only (quick edit).
    fun showProductOptionSheet(isBuyNow: Boolean, isQuickEdit: Boolean) {
        val sheet = ProductOptionSheetFragment()
        sheet.arguments = bundleOf(
            CartAction.KEY_PRODUCT to argProductsDetails,
            CartAction.KEY_BUY_NOW to isBuyNow,
            CartAction.KEY_IS_CART to !isQuickEdit
        )
        sheet.show(childFragmentManager, "ProductOptionSheetFragment")
    }

    fun onOptionsUpdated(reload: Boolean) = ProductOptionsUpdater(this, reload)

    fun refreshProduct(productId: Long, refreshCart: Boolean) {
        viewModel.getProduct(productId, showLoading = false, refreshCart = refreshCart)
    }

    fun reload(refreshCart: Boolean) {
        refreshProduct(productId, refreshCart)
    }

    // Adds the product to the wishlist, or removes it when it is already there: as a card's heart, the change goes up
    // to the tab host (OnAddOrDeleteFavorites), which keeps it in the user's favourites and the store's wishlist.
    suspend fun toggleFavorite() {
        dispatchActionUp(OnAddOrDeleteFavorites(productId, !viewModel.likedProductsDataStore.isFavorite(productId)), false)
    }

    suspend fun submitQuickOrder() {
        QuickOrderChecker(this)()
    }

    suspend fun submitComments(productId: Long) {
        if (userDataStore.getUserFlow().firstOrNull() == null) handleLoginAction()
        else ProductDetailsAction(this, 2).invoke()
    }

    suspend fun openCommentReplyEditing(comment: Comment) {
        ProductDetailsFunction1(this, 12).invoke(comment.id?.toLong() ?: 0L)
    }

    // Uploads the picked image of an image option.
    @Suppress("UNCHECKED_CAST")
    suspend fun uploadImage(context: Context, file: File) {
        (SuspendTaskLambda(context, file, this, 14) as suspend (Any?) -> Any?).invoke(null)
    }

    // Uploads the picked file of a file option.
    @Suppress("UNCHECKED_CAST")
    suspend fun uploadFile(uri: Uri) {
        (MultiTaskLambda(this, uri, null, 22) as suspend (Any?) -> Any?).invoke(null)
    }

    suspend fun getAllTypes() {
        reload(false)
    }
}
