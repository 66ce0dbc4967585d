/*
 * Shows one home page section as a horizontal product list with a scroll progress bar. The init
 * block styles the title, tvShowAll and the bar in the brand color, and adds a HomeScrollListener
 * in mode 0 that moves the bar as the list scrolls. showLoading swaps the list for a five-cell
 * shimmer. bindProducts, also reached through productsObserver, fills the adapter and then reveals
 * the list. The click fields reach the adapter only on its first fill, so they must be set before
 * that.
 */
package app.home.sections

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.features.store.homePage.ProductSectionViewModel
import com.elmerio.models.HomePageModel
import com.elmerio.models.appArchitecture.enums.FontTypeface
import app.decoration.SpacingItemDecoration
import app.home.adapters.DelayedProductListAdapter
import app.categories.laverne.LambdaDispatcher
import app.cart.holder.CallbackDispatcher
import app.home.adapters.SectionEmptyStateCallback
import app.home.adapters.SectionSelectionListener
import app.homepage.HomePageClickHandler
import app.homepage.HomePageLambda
import app.homepage.HomePageCallback
import log.messages.LogMessageSupplier
import app.ui.binding.BaseProductsListBinding
import app.util4.ProductSectionFactory
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.setClickAction
import app.util4.setFontTypeface

class ProductsCarouselViewHolder(
    val binding: BaseProductsListBinding,
    val productSectionFactory: ProductSectionFactory,
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var viewModel: ProductSectionViewModel
    /** The adapter's observer of [viewModel]'s products, taken off when the holder gets a new view model. */
    var productsSectionObserver: Observer<HomePageModel>? = null
    /**
     * Together with isScrolling, this decides whether bindProducts shows the scroll progress bar;
     * both must be true.
     */
    var lazyLoadingFlag: Boolean = false
    var lastScrollTime: Long? = null
    var onProductClick: HomePageClickHandler? = null
    var onCategoryClick: HomePageCallback? = null
    var sectionFilterA: HomePageLambda? = null
    var sectionFilterC: HomePageLambda? = null
    var sectionFilterB: HomePageLambda? = null
    var onProductListClick: HomePageLambda? = null
    var emptyStateCallback: SectionEmptyStateCallback? = null
    var selectionListener: SectionSelectionListener? = null
    var itemCallback: LambdaDispatcher? = null
    var isSlider = false

    /**
     * Computed once, on first read, from LogMessageSupplier(5); the cast throws if that result
     * isn't a Boolean.
     */
    val isScrolling: Boolean by lazy { LogMessageSupplier(5).invoke() as Boolean }

    val productsAdapter: DelayedProductListAdapter = DelayedProductListAdapter()

    init {
        binding.tvSectionTitle.setFontTypeface(FontTypeface.BOLD)
        binding.tvShowAll.apply {
            setTextColor(getBrandColor())
            compoundDrawableTintList = ColorStateList.valueOf(getBrandColor())
        }
        binding.scrollingProgress.setProgressColor(getBrandColor())
        binding.rvProducts.apply {
            val spacing = dpToPx(4f)
            val padding = dpToPx(12f)
            addItemDecoration(SpacingItemDecoration(spacing, padding, spacing, 0))
            adapter = productsAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addOnScrollListener(HomeScrollListener(this@ProductsCarouselViewHolder, 0))
        }
    }

    /**
     * Function form of bindProducts for use as an observer callback; every emitted model, null
     * included, goes straight to it.
     */
    val productsObserver: (HomePageModel?) -> Unit = { bindProducts(it) }

    fun showLoading() = with(binding) {
        rvProducts.isVisible = false
        scrollingProgress.isVisible = false
        viewProductLoadError.isVisible = false
        viewShimmerProducts.isVisible = true
        // Five placeholder items, the Longs 1 to 5, give the shimmer adapter five cells.
        viewShimmerProducts.shimmerAdapter.submitItems((1L..5L).toCollection(ArrayList<Any>()))
        tvShowAll.isVisible = false
    }

    // -------------------------------------------------------------------------
    // Products Section Binding
    // -------------------------------------------------------------------------

    fun bindProducts(data: HomePageModel?) = with(binding) {
        viewProductLoadError.isVisible = false

        // A null model only hides the error view, so the shimmer stays up and the list stays
        // hidden.
        data?.let {
            val sectionModelData = when (val productsJson = it.products) {
                is JsonObject -> Gson().fromJson(productsJson, HomePageModel.ProductsObject::class.java)
                else -> null
            }

            // Only a products field that is a JsonObject is parsed. Any other JSON leaves
            // sectionModelData null, which hides tvShowAll.
            tvShowAll.isVisible = sectionModelData?.source != null
            if (lazyLoadingFlag && isScrolling) {
                scrollingProgress.isVisible = true
            }

            productsAdapter.run {
                // On the first bind, this copies the click fields into the adapter and sets the
                // tvShowAll action, which keeps this bind's sectionModelData and data for later
                // clicks. On later binds, the adapter is detached and reattached so the list drops
                // its views, and then the products are replaced. While the list is computing its
                // layout, this is skipped and the new products are not shown.
                if (products.isEmpty()) {
                    onAddToCartClick = sectionFilterC
                    onProductClick = this@ProductsCarouselViewHolder.onProductClick
                    onLikeClick = sectionFilterA
                    onNotifyMeClick = sectionFilterB
                    submitProducts(it.mappedProducts)
                    tvShowAll.setClickAction {
                        CallbackDispatcher(this@ProductsCarouselViewHolder, sectionModelData, data, 14)(null)
                    }
                } else if (!rvProducts.isComputingLayout) {
                    rvProducts.adapter = null
                    rvProducts.adapter = productsAdapter
                    products.clear()
                    submitProducts(it.mappedProducts)
                }
            }

            // Reveals the list 600 ms after any non-null bind, whichever branch ran above.
            Handler(Looper.getMainLooper()).postDelayed({
                viewShimmerProducts.isVisible = false
                rvProducts.isVisible = true
            }, 600L)
        }
    }
}
