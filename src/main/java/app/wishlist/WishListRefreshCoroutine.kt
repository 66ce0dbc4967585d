/*
 * Applies a fetched WishProductsList: it stores the product ids as the new favorites, loads the
 * products into the adapter, and then sends an empty "refresh_products" fragment result.
 */
package app.wishlist

import android.os.Bundle
import app.callbacks3.BaseEvent
import com.elmerio.features.store.wishList.WishListFragment

suspend fun WishListFragment.launchCallAPICoroutine(
    item: BaseEvent
) {
    val favoritesRepository = userFavoritesRepository
    // Products without an id are left out of the favorites but are still shown in the list.
    val ids = (item as WishProductsList).products.mapNotNull { it.id }.toCollection(ArrayList())

    favoritesRepository.replaceFavorites(ids)

    val products = item.products
    val currentPage = viewModel.pagination.currentPage
    val items = adapter.items
    // Page 1 replaces the list, while later pages append to it. For example, 10 items followed by
    // a page 2 of 10 items gives 20.
    if (currentPage == 1) {
        items.clear()
    }
    items.addAll(products)
    adapter.notifyDataSetChanged()
    submitProducts(products)

    requireActivity().supportFragmentManager.setFragmentResult(
        "refresh_products",
        Bundle()
    )
}
