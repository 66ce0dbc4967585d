/*
 * Shows a list of products passed in the "products" argument as a staggered grid under a
 * translated title, with a close button. The products list and the hasNextPage flag are read
 * lazily from the arguments and handed to the adapter once, in onFirstViewCreated, with reset set.
 * Tapping a product only closes the sheet.
 */
package com.elmerio.features.store.productDetails.subControllers

import app.product.adapters.ProductGroupAdapter
import analytics.OffersAdapterBinder
import analytics.ProductAnalyticsTracker
import androidx.core.view.setPadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ProductGroupSheetBinding
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.SpacingItemDecoration
import javax.inject.Inject
import app.util4.dimensionToPx
import app.util4.dpToPx
import app.util4.isLargeScreen
import app.userstore.CurrencyRepository as CurrencyDataStore

@AndroidEntryPoint
class ProductGroupSheetFragment : Hilt_ProductGroupSheetFragment<ProductGroupSheetBinding, CartViewModel>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProductGroupSheetBinding = ProductGroupSheetBinding.inflate(inflater, container, false)

    override val viewModel: CartViewModel by viewModels()

    @Inject lateinit var languageWords: LanguageWords
    @Inject
    lateinit var groupAdapterBinder: OffersAdapterBinder
    @Inject
    lateinit var currencyDataStore: CurrencyDataStore
    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker

    /**
     * Stable ids are enabled before the adapter is attached, as RecyclerView requires.
     */
    private val groupAdapter = ProductGroupAdapter().apply {
        setHasStableIds(true)
    }

    /**
     * Null when the argument is absent; setItems below substitutes an empty list.
     */
    private val products by lazy {
        requireArguments().getParcelableArrayList<BaseProduct>("products")
    }
    /**
     * getBoolean returns false when "hasNextPage" was not supplied.
     */
    private val hasNextPage by lazy {
        requireArguments().getBoolean("hasNextPage")
    }

    override fun onFirstViewCreated() {
        setDialogHeightOrDefault(height = dimensionToPx(250f))
        binding?.tvTitle?.text = languageWords.pages.orders["sub_products"]
        binding?.close?.setOnClickListener { dismiss() }

        // The same 6dp value serves as the spacing between items and as the RecyclerView's padding
        // on all four sides, so the outer edges get spacing as well.
        val productSpacing = dpToPx(6f)

        // Recycler View
        binding?.rvProducts?.apply {
            adapter = groupAdapter
            addItemDecoration(SpacingItemDecoration(uniformSpacing = productSpacing))
            // Three columns on large screens and two otherwise, filled vertically.
            layoutManager = StaggeredGridLayoutManager(if (this.context.isLargeScreen()) 3 else 2,
                LinearLayoutManager.VERTICAL
            )
            // The RecyclerView's own size is treated as independent of adapter changes, and up to
            // 10 off-screen item views are kept ready for reuse.
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            setPadding(productSpacing)
        }

        groupAdapter.run {
            // Items are set once, with reset true, and the hasMore flag comes straight from the
            // arguments.
            setItems(
                products = products ?: arrayListOf(),
                hasMore = hasNextPage,
                reset = true
            )

            // The click callback is assigned after the items, and it ignores the clicked product
            // and just closes the sheet.
            onProductClick = { product ->
                dismiss()
            }
        }
    }

}
