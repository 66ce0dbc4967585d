package app.ralbeza

import app.action.OnAddOrDeleteFavorites
import app.callbacks3.BaseEvent
import app.flow4.NotifyProductLambda
import app.userstore.UserFavoritesRepository
import app.userstore.UserPreferencesRepository
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import android.os.Parcelable
import app.notifyme.NotifyMeArgumentSupplier
import com.elmerio.features.store.notifyMe.NotifyMeController
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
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

/** Takes the product out of the wishlist (a liked product is stored, so toggleFavorite removes it). */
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

/**
 * The sheets this screen shows itself send their results one level up, to the manager that holds
 * this screen: the notify-me sheet's contact is taken there.
 */
fun RalbeZaFragment.listenToOwnSheets() {
    parentFragmentManager.setFragmentResultListener("action", this) { _, bundle ->
        (bundle.getParcelable<Parcelable>("action") as? NotifyMeController.NotifyMeParams)?.let { submitNotifyMe(it) }
    }
}

/** A guest's notify-me request for the open sheet's product (and option); the sheet closes once the store took it, a refusal is told as the other requests' errors are. */
fun RalbeZaFragment.submitNotifyMe(params: NotifyMeController.NotifyMeParams) {
    val sheet = childFragmentManager.findFragmentByTag("NotifyMeSheetFragment") as? NotifyMeSheetFragment ?: return
    val productId = NotifyMeArgumentSupplier(sheet, 1).invoke() as Long
    val optionId = NotifyMeArgumentSupplier(sheet, 2).invoke() as Long
    val notify = NotifyProductLambda(viewModel.productsRepository, productId, "", params.phoneNumber.orEmpty(), params.email.orEmpty(), optionId)
    viewModel.request(flow { emit(notify()) }, onSuccess = { sheet.dismissAllowingStateLoss() })
}
