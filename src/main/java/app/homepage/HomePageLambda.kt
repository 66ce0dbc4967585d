/*
 * Turns home page callbacks into one two-argument function whose kind picks the behaviour.
 * Depending on kind, it opens a chosen-products list, dispatches notify-me, favourite or
 * add-to-cart actions upward, reports a categories bar change, or updates one home section in the
 * list. Arguments arrive untyped and each branch casts them to the types its kind expects, so
 * pairing a kind with the wrong arguments throws ClassCastException. A separate one-argument
 * invoke redraws a changed product in the product sections currently shown.
 */
package app.homepage

import com.elmerio.R
import app.menu.AddBookingProductToCart
import app.action.OnAddOrDeleteFavorites
import app.action.OpenNotifyMeSheet
import app.menu.PostQuickAddToCart
import app.products.category.ProductsCategoryArguments
import app.ui.binding.HomePageBinding
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.HomePageModel
import com.elmerio.models.StoreCategory
import app.home.sections.ProductsCarouselViewHolder
import app.home.sections.ProductsSectionViewHolder

class HomePageLambda(
    private val fragment: HomePageFragment,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * The refresh form (a product changed on another screen): each product section on the home
     * page redraws that product where it shows it.
     */
    operator fun invoke(productId: Long) {
        // Only views attached to the list are visited, so sections scrolled off screen are not
        // touched here.
        val recyclerView = (fragment.binding as HomePageBinding?)?.recyclerView ?: return
        for (index in 0 until recyclerView.childCount) {
            when (val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index))) {
                is ProductsSectionViewHolder -> holder.productsAdapter.refreshProduct(productId)
                is ProductsCarouselViewHolder -> holder.productsAdapter.run {
                    // Carousels are searched for the first product with this id: a match at
                    // position 3 calls notifyItemChanged(3), and a miss (-1) does nothing.
                    val position = products.indexOfFirst { it.id == productId }
                    if (position != -1) notifyItemChanged(position)
                }
            }
        }
    }

    override fun invoke(obj1: Any?, obj2: Any?) {
        when (kind) {
            0 -> {
                val products = obj1 as ArrayList<BaseProduct>
                val title = obj2 as String
                // A null context means the fragment is detached, so navigation is skipped.
                if (fragment.context != null) {
                    fragment.navigate(
                        destination = R.id.storeToolFragment,
                        arguments = ProductsCategoryArguments.createArguments(
                            title = title,
                            showAllType = "ChosenProducts",
                            chosenProducts = products,
                            languageWords = fragment.languageWords
                        )
                    )
                }
            }

            1 -> {
                val productId = obj1 as Long
                val availabilityNotify = obj2 as BaseProduct.AvailabilityNotify
                fragment.dispatchActionUp(OpenNotifyMeSheet(productId, availabilityNotify), false)
            }

            2 -> {
                val productId = obj1 as Long
                val favorite = obj2 as Boolean
                fragment.dispatchActionUp(OnAddOrDeleteFavorites(productId, favorite), false)
            }

            3 -> {
                val productId = obj1 as Long
                val productType = obj2 as BaseProduct.ProductType?
                if (productType == BaseProduct.ProductType.BOOKING) {
                    fragment.dispatchActionUp(AddBookingProductToCart(productId), false)
                } else {
                    fragment.dispatchActionUp(PostQuickAddToCart(productId, false), false)
                }
            }

            4 -> {
                val categories = obj1 as StoreCategory
                val position = obj2 as Int
                fragment.onAction(CategoriesBarChanged(position, categories))
            }

            else -> {
                val block = obj1 as HomePageModel
                val index = obj2 as Int
                // An index outside 0 until itemCount is ignored, for example 5 when the adapter
                // holds 5 items.
                if ((index >= 0 && index < fragment.homeAdapter.itemCount)) {
                    val b = (fragment.binding as HomePageBinding?)
                    if (b?.recyclerView != null && !b.recyclerView!!.isComputingLayout) {
                        fragment.homeAdapter.updateSection(block)
                    } else {
                        // Updating while the list lays out is not allowed, so wait for the next frame
                        (fragment.binding as HomePageBinding?)?.recyclerView?.post {
                            fragment.homeAdapter.updateSection(block)
                        }
                    }
                }
            }
        }
    }
}
