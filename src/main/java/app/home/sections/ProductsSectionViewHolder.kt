/*
 * Shows one home page section as a vertical staggered product grid with 2 columns, or 3 on large
 * screens. Its height is set to fit every row, so the page scrolls rather than the grid.
 * showLoading swaps in a shimmer set up from the section, and configureProducts adds a new load
 * through the view model, which must be assigned first. bindProducts, also reached through
 * productsObserver, hides the shimmer and fills the grid only while its adapter is empty, copying
 * the click fields into it at that point.
 */
package app.home.sections

import kotlinx.coroutines.launch
import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.features.store.homePage.ProductSectionViewModel
import com.elmerio.models.HomePageModel
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.models.appArchitecture.enums.FontTypeface
import app.decoration.SpacingItemDecoration
import app.categories.laverne.LambdaDispatcher
import app.cart.holder.CallbackDispatcher
import app.home.adapters.SectionEmptyStateCallback
import app.home.adapters.ProductGridAdapter
import app.home.adapters.SectionSelectionListener
import app.homepage.HomePageClickHandler
import app.homepage.HomePageLambda
import app.homepage.HomePageCallback
import app.ui.binding.ProductsSectionBinding
import app.util4.AppStyleConfig
import app.util4.ProductSectionFactory
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.isLargeScreen
import app.util4.setClickAction
import app.util4.setFontTypeface

class ProductsSectionViewHolder(
    val binding: ProductsSectionBinding,
    val productSectionFactory: ProductSectionFactory,
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var viewModel: ProductSectionViewModel
    /** The adapter's observer of [viewModel]'s products, taken off when the holder is bound again. */
    var productsSectionObserver: Observer<HomePageModel>? = null
    val productsAdapter: ProductGridAdapter = ProductGridAdapter()
    var onProductClick: HomePageClickHandler? = null
    var sectionFilterC: HomePageLambda? = null
    var sectionFilterA: HomePageLambda? = null
    var onCategoryClick: HomePageCallback? = null
    var onProductListClick: HomePageLambda? = null
    var sectionFilterB: HomePageLambda? = null
    var emptyStateCallback: SectionEmptyStateCallback? = null
    var selectionListener: SectionSelectionListener? = null
    var itemCallback: LambdaDispatcher? = null

    init {
        binding.tvSectionTitle.setFontTypeface(FontTypeface.BOLD)

        binding.tvShowAll.run {
            setTextColor(getBrandColor())
            compoundDrawableTintList = ColorStateList.valueOf(getBrandColor())
        }

        binding.rvProducts.run {
            // The grid doesn't scroll on its own; bindProducts gives it a fixed height tall enough
            // for all rows.
            isNestedScrollingEnabled = false
            dpToPx(6f).apply {
                dpToPx(12f).also { padding ->
                    addItemDecoration(SpacingItemDecoration(this, this, padding, 0))
                }
            }
            adapter = productsAdapter
            // bindProducts recomputes the span count the same way for its row count, so both must
            // stay in step.
            val spanCount = if (this.context.isLargeScreen()) 3 else 2
            layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        }
    }

    val productsObserver: (HomePageModel?) -> Unit = { bindProducts(it) }

    /** The retry of a failed load: shows the loading state and asks the section's view model for its products again. */
    fun configureProducts(section: HomePageModel) {
        showLoading(section)
        // Runs loadProducts in a coroutine launched on viewModel; reading the lateinit viewModel
        // before it is assigned throws.
        viewModel.launch { viewModel.loadProducts() }
    }

    fun showLoading(data: HomePageModel?) = with(binding) {
        rvProducts.isVisible = false
        viewProductLoadError.isVisible = false
        viewShimmerProducts.isVisible = true
        viewShimmerProducts.setupShimmerUI(data)
        tvShowAll.isVisible = false
    }

    // -------------------------------------------------------------------------
    // Products Section Binding
    // -------------------------------------------------------------------------

    fun bindProducts(data: HomePageModel?) = with(binding) {
        // The shimmer animation is stopped, not just hidden, so it doesn't keep running out of
        // sight.
        viewShimmerProducts.binding.shimmerFrameLayout.stopShimmer()
        viewShimmerProducts.isVisible = false

        viewProductLoadError.isVisible = false
        // Shown on every bind, even with null data or an unchanged grid.
        tvShowAll.isVisible = true

        // Only the first non-null model fills an empty adapter; later models are ignored while the
        // adapter holds products.
        if (productsAdapter.products.isEmpty() && data != null) {
            val mappedProducts = data.mappedProducts
            val itemCount = mappedProducts.size
            val spanCount = if (root.context.isLargeScreen()) 3 else 2
            // Number of grid rows needed for all products
            val rowCount = (itemCount + spanCount - 1) / spanCount
            val resources = root.resources
            // The cell height is a dimension resource chosen by theme, by whether custom fields
            // show, by the cell image size and, in one case, by storeLocale.
            val cellHeight = if (AppStyleConfig.themeType == AppData.ThemeType.Laverne) {
                when (AppStyleConfig.productCellStyle.imageSize) {
                    ComponentsStyle.ProductCellImageSize.Normal -> resources.getDimension(2131166323)
                    ComponentsStyle.ProductCellImageSize.Large -> resources.getDimension(2131165512)
                    else -> resources.getDimension(2131166393)
                }
            } else {
                if (AppStyleConfig.showCustomFields) {
                    when (AppStyleConfig.productCellStyle.imageSize) {
                        ComponentsStyle.ProductCellImageSize.Normal -> resources.getDimension(2131166325)
                        ComponentsStyle.ProductCellImageSize.Large -> resources.getDimension(2131165514)
                        else -> if (AppStyleConfig.storeLocale == "Al-Awwal") {
                            resources.getDimension(2131166395)
                        } else {
                            resources.getDimension(2131166396)
                        }
                    }
                } else {
                    // Here all three sizes are named; in the other branches, Small falls to else.
                    when (AppStyleConfig.productCellStyle.imageSize) {
                        ComponentsStyle.ProductCellImageSize.Normal -> resources.getDimension(2131166324)
                        ComponentsStyle.ProductCellImageSize.Large -> resources.getDimension(2131165513)
                        ComponentsStyle.ProductCellImageSize.Small -> resources.getDimension(2131166394)
                    }
                }
            }
            // 6 px is added per row before multiplying, so a 300 px cell over 3 rows gives 306 * 3
            // = 918.
            val sectionHeight = ((cellHeight + 6) * rowCount).toInt()
            // The existing params are changed in place and set back, so the grid gets a layout
            // request with the new height.
            val sectionLayoutParams = rvProducts.layoutParams.apply {
                this.height = sectionHeight
            }
            rvProducts.layoutParams = sectionLayoutParams
            productsAdapter.apply {
                onProductClick = this@ProductsSectionViewHolder.onProductClick
                onLikeClick = sectionFilterA
                onNotifyMeClick = sectionFilterB
                onAddToCartClick = sectionFilterC
                setProductsDelayed(mappedProducts, null)
            }
            rvProducts.isVisible = true
            val sectionModelData = when (val productsJson = data.products) {
                is JsonObject -> Gson().fromJson(productsJson, HomePageModel.ProductsObject::class.java)
                else -> null
            }
            // The click action keeps this bind's sectionModelData and data.
            tvShowAll.setClickAction {
                CallbackDispatcher(sectionModelData, this@ProductsSectionViewHolder, data, 13)(null)
            }
        }
    }
}
