package app.ralbeza

import app.action.OnAddOrDeleteFavorites
import app.callbacks3.BaseEvent
import app.flow4.NotifyProductLambda
import app.userstore.UserFavoritesRepository
import app.userstore.UserPreferencesRepository
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/** The store screen's user store, which answers whether the user is logged in. */
val RalbeZaFragment.sessionManager: UserPreferencesRepository
    get() = userDataStore

/** The store screen's wishlist store. */
val RalbeZaFragment.likedProductsDataStore: UserFavoritesRepository
    get() = storeDataStore

/** Shows [event] as the screen's view-model events are shown: the screen handles it, then the activity. */
fun RalbeZaFragment.showUiEvent(event: BaseEvent) {
    onAction(event)
    dispatchAction(event)
}

val OnAddOrDeleteFavorites.isAdd: Boolean
    get() = isAddToFavorites

suspend fun UserFavoritesRepository.addProduct(productId: Long) = addFavorite(productId)

/** Takes the product out of the wishlist (toggleFavorite only removes). */
suspend fun UserFavoritesRepository.removeProduct(productId: Long) = toggleFavorite(productId)

/**
 * A logged-in user's notify-me request: the store is asked to tell the user, at the stored
 * email and phone, when the product (or its option) is back.
 */
suspend fun RalbeZaViewModel.requestNotifyMe(productId: Long, optionId: Long) {
    val user = userDataStore.getUserFlow().first()
    val notify = NotifyProductLambda(
        productsRepository,
        productId,
        user?.phone?.country.orEmpty(),
        user?.phone?.number.orEmpty(),
        user?.email.orEmpty(),
        optionId,
    )
    request(flow { emit(notify()) })
}
