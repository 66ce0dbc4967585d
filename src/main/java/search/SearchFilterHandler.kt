/*
 * Handles two-argument callbacks from the search screen, where index decides how the pair is cast
 * and which action goes up through dispatchActionUp. Index 0 opens the filters sheet for one
 * filter, 1 and 2 add a product to the cart, and 3 and 5 add or remove a favourite. Every other
 * index opens the notify-me sheet. If a pair does not match its index, the cast fails.
 */
package search

import app.menu.AddBookingProductToCart
import app.action.OnAddOrDeleteFavorites
import app.action.OpenNotifyMeSheet
import app.menu.PostQuickAddToCart
import com.elmerio.features.store.search.SearchFragment
import com.elmerio.models.BaseModel.Filter
import com.elmerio.models.BaseProduct.AvailabilityNotify
import com.elmerio.models.BaseProduct.ProductType
import app.util4.SheetLauncher

internal class SearchFilterHandler(
    val fragment: SearchFragment,
    val index: Int,
) : Function2<Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?) {
    when(index) {
      0 -> {
        val filters = p1 as ArrayList<Filter>
        val selectedFilter = p2 as Filter
        fragment.syncFilterSelection(filters)
        // The sheet gets the list's entry with the same label, or the passed filter when no label
        // matches. Its result goes to SearchFragmentHandler index 9.
        val matchedFilter = filters.firstOrNull { it.label == selectedFilter.label } ?: selectedFilter
        SheetLauncher.showFiltersSheet(fragment.parentFragmentManager, arrayListOf(matchedFilter), true, null, fragment, SearchFragmentHandler(fragment, 9))
      }
      1, 2 -> {
        val productId = p1 as Long
        val productType = p2 as ProductType?
        when(productType) {
          // Booking products use their own add-to-cart action. A null type, like any other type,
          // takes the quick-add path.
          ProductType.BOOKING -> {
            fragment.dispatchActionUp(AddBookingProductToCart(productId = productId), false)
          }
          else -> {
            fragment.dispatchActionUp(PostQuickAddToCart(productId, false), false)
          }
        }
      }
      3, 5 -> {
        val productId = p1 as Long
        val isFavorite = p2 as Boolean
        fragment.dispatchActionUp(OnAddOrDeleteFavorites(productId, isFavorite), false)
      }
      else -> {
        val productId = p1 as Long
        val notify = p2 as AvailabilityNotify
        fragment.dispatchActionUp(OpenNotifyMeSheet(productId, notify), false)
      }
    }
  }
}
