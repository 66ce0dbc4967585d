/*
 * Pushes a change to one product into the screen that target refers to, with the variant naming
 * that screen's type. The categories, products-category and search screens share one path: their
 * recycler's adapter refreshes the product when it is one of the two product adapters. The home
 * page, wish list and scroll cases act directly and return from inside their branch, skipping that
 * shared refresh. The product-details case does the same when its section is present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.categories.laverne

import androidx.recyclerview.widget.RecyclerView
import app.product.adapters.ProductDetailsItemType
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment
import com.elmerio.features.store.homePage.HomePageFragment
import app.home.adapters.ProductGridAdapter as ProductAdapter
import app.home.adapters.ProductItemAdapter as ProductsAsListAdapter
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.features.store.search.SearchFragment
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.HomePageModel
import d0.I0_2
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * target must be the type the variant expects, or its cast throws ClassCastException.
 */
internal class ProductRefreshLambda(
    private val variant: Int,
    private val productId: Long,
    private val target: Any?
) {

    suspend operator fun invoke() {

        // Ids 0 and -1 are ignored, except by variants 4 and 5
        if (productId in listOf(0L, -1L) && variant !in listOf(4, 5)) return

        // A null recycler, or an adapter of any other type, makes this a no-op, so a screen whose
        // binding is cleared is skipped.
        val refreshRecycler: (RecyclerView?) -> Unit = { recycler ->
            when (val adapter = recycler?.adapter) {
                is ProductAdapter -> adapter.refreshProduct(productId)
                is ProductsAsListAdapter -> adapter.refreshProduct(productId)
                else -> {}
            }
        }

        refreshRecycler(
            when(variant) {
                0 -> (target as LaverneCategoriesFragment).binding?.recyclerView
                1 -> (target as ProductsCategoryFragment).binding?.recyclerView
                2 -> {
                    val homePageFragment = (target as HomePageFragment)
                    val homeAdapter = homePageFragment.homeAdapter
                    homeAdapter.sections.forEach {
                        // Each matching section fires its own callback, so two FixedProducts
                        // sections call sectionFilterB twice; a null callback is skipped.
                        if (it.path in listOf(HomePageModel.ComponentType.OrderedProducts, HomePageModel.ComponentType.ProductsSlider, HomePageModel.ComponentType.FixedProducts)) {
                            when(it.path) {
                                HomePageModel.ComponentType.FixedProducts -> homeAdapter.sectionFilterB?.invoke(productId)
                                HomePageModel.ComponentType.ProductsSlider -> homeAdapter.sectionFilterA?.invoke(productId)
                                HomePageModel.ComponentType.OrderedProducts -> homeAdapter.sectionFilterC?.invoke(productId)
                                else -> {}
                            }
                        }
                    }
                    // -1 is one of the ids the guard at the top ignores, and the return below
                    // skips the shared recycler refresh.
                    homePageFragment.getViewModel().updatedProductId.value = -1L
                    return
                }
                3 -> (target as SearchFragment).binding?.recyclerView
                4 -> {
                    val state = (target as I0_2).a
                    // Here productId is passed as the packed value of an Offset, and the guard at
                    // the top lets 0 and -1 through for this variant.
                    with(state) { state.outerStateScope.performScroll(Offset(productId), NestedScrollSource.UserInput) }
                    return
                }
                5 -> {
                    val fragment = (target as WishListFragment)
                    val adapter = fragment.adapter
                    // takeIf returns the adapter's own list, so the removal below edits
                    // adapter.items in place; an empty list returns at once.
                    val list = adapter.items.takeIf(MutableList<BaseProduct>::isNotEmpty) ?: return
                    // An id that is not in the list returns without notifying the adapter or
                    // resubmitting.
                    list.find { it.id == productId } ?: return
                    list.removeIf { it.id == productId }
                    adapter.notifyDataSetChanged()
                    fragment.submitProducts(adapter.items)
                    return
                }
                else -> (target as ProductDetailsFragment).adapter.sections.find { it == ProductDetailsItemType.MaybeYouLikeProducts }?.let {
                    return (target as ProductDetailsFragment).adapter.onProductClick?.invoke(productId) ?: Unit
                }
            }
        )
    }
}
