/*
 * Builds a coroutine block that adds or removes a liked product according to the event's isAdd
 * flag. It then shows the matching wishlist message and sends UpdateFavorite for the same product
 * id.
 */
package app.ralbeza

import app.action.OnAddOrDeleteFavorites
import app.callbacks3.BaseEvent
import app.callbacks3.ShowSuccessMessageEvent
import app.callbacks3.UpdateFavorite
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import kotlinx.coroutines.CoroutineScope

fun wishlistToggleCoroutine(
    event: BaseEvent,
    fragment: RalbeZaFragment
): suspend CoroutineScope.() -> Unit = {
    val action = event as OnAddOrDeleteFavorites
    val message = if (action.isAdd) {
        fragment.likedProductsDataStore.addProduct(action.productId)
        fragment.languageWords.pages.products["add_to_wishlist"]
    } else {
        fragment.likedProductsDataStore.removeProduct(action.productId)
        fragment.languageWords.pages.products["remove_from_wishlist"]
    }
    fragment.showUiEvent(ShowSuccessMessageEvent(message))
    fragment.sendAction(UpdateFavorite(action.productId))
}
