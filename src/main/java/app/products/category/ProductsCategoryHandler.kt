/*
 * Two-argument callback for ProductsCategoryFragment whose selector picks what to do with a tapped
 * item: open the filters sheet for one filter, or dispatch a cart, notify-me or favorites action
 * up through the fragment. Selectors 1 and 4 share one path, as do 2 and 5, and 3 and every other
 * value. In each dispatch p1 is cast to a Long product id, and grandParent follows
 * fragment.isChosenProducts() at call time.
 */
package app.products.category

import app.menu.AddBookingProductToCart
import app.action.OnAddOrDeleteFavorites
import app.action.OpenNotifyMeSheet
import app.menu.PostQuickAddToCart
import app.util4.SheetLauncher
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.BaseModel
import com.elmerio.models.BaseProduct

internal class ProductsCategoryHandler(
    private val fragment: ProductsCategoryFragment,
    private val selector: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Casts are unchecked against the selector: arguments of the wrong type throw
     * ClassCastException, and a null cast to a non-null type such as Long or Boolean also throws
     * at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, selected: Any?) {
        when (this.selector) {
            0 -> {
                val filters = p1 as ArrayList<BaseModel.Filter>
                val filter = selected as BaseModel.Filter

                // Called before the lookup, so the entry matched by label is taken from the list
                // after this call; firstOrNull keeps the first label match, and with none the
                // tapped filter itself goes to the sheet.
                fragment.restoreFilterSelection(filters)
                val currentFilter = filters.firstOrNull { it.label == filter.label }

                // The sheet gets a one-element list, so it is given just this filter, and
                // onSingleFilter is handed ProductsCategoryActions with selector 3.
                SheetLauncher.showFiltersSheet(
                    fragmentManager = fragment.parentFragmentManager,
                    filterList = arrayListOf(currentFilter ?: filter),
                    isBrandView = true,
                    categoryId = fragment.selectedCategoryId,
                    viewModelOwner = fragment,
                    onSingleFilter = ProductsCategoryActions(fragment, 3)
                )
            }

            1 -> {
                // Only BOOKING products go to AddBookingProductToCart; any other type,
                // including null, goes to PostQuickAddToCart. Here p1 must be a Long product id.
                fragment.dispatchActionUp(
                    action = if (when (selected as BaseProduct.ProductType?) {
                            BaseProduct.ProductType.BOOKING -> 1
                            else -> -1
                        } == 1)
                        AddBookingProductToCart(p1 as Long)
                    else
                        PostQuickAddToCart(p1 as Long, false),
                    grandParent = fragment.isChosenProducts()
                )
            }

            2 -> {
                fragment.dispatchActionUp(
                    action = OpenNotifyMeSheet(
                        p1 as Long,
                        selected as BaseProduct.AvailabilityNotify
                    ),
                    grandParent = fragment.isChosenProducts()
                )
            }

            3 -> {
                fragment.dispatchActionUp(
                    action = OnAddOrDeleteFavorites(
                        p1 as Long,
                        selected as Boolean
                    ),
                    grandParent = fragment.isChosenProducts()
                )
            }

            // Same cart routing as selector 1, kept as a separate branch.
            4 -> {
                fragment.dispatchActionUp(
                    action = if (when (selected as BaseProduct.ProductType?) {
                            BaseProduct.ProductType.BOOKING -> 1
                            else -> -1
                        } == 1)
                        AddBookingProductToCart(p1 as Long)
                    else
                        PostQuickAddToCart(p1 as Long, false),
                    grandParent = fragment.isChosenProducts()
                )
            }

            // Same as selector 2: selected must be an AvailabilityNotify.
            5 -> {
                fragment.dispatchActionUp(
                    action = OpenNotifyMeSheet(
                        p1 as Long,
                        selected as BaseProduct.AvailabilityNotify
                    ),
                    grandParent = fragment.isChosenProducts()
                )
            }

            else -> {
                fragment.dispatchActionUp(
                    action = OnAddOrDeleteFavorites(
                        p1 as Long,
                        selected as Boolean
                    ),
                    grandParent = fragment.isChosenProducts()
                )
            }
        }
    }
}
