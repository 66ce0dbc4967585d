/*
 * Runs one of many small suspending bodies, chosen by an integer kind, against an untyped receiver
 * that each body casts to the type it expects. Most bodies wait, collect a flow, or call into a
 * view model, view or repository, then return Unit. Kinds 4, 11, 25, 26 and the fallback return a
 * value instead. The collecting kinds 1, 2, 6, 9, 16 and 19 suspend until their flow completes or
 * the calling coroutine is cancelled, and kind 18 loops until cancelled. Kind 21 retries itself
 * through its own error callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import android.view.View
import app.continuations.DispatchingSuspendLambda
import android.graphics.Color
import android.widget.Magnifier
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl.PlatformMagnifierImpl
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import coil.compose.AsyncImagePainter
import com.elmerio.bases.BaseViewModel
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import com.elmerio.features.menuTheme.contactRestaurantSheet.ContactUsRestaurantViewModel
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.menuTheme.menu.MenuViewModel
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantFragment
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.features.store.notifications.NotificationsFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryViewModel
import com.elmerio.features.store.search.SearchViewModel
import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragment
import com.elmerio.features.store.settings.SettingsViewModel
import com.elmerio.models.CartLatestType
import com.elmerio.models.Currency
import com.elmerio.views.arrangeSort.ArrangeTabView
import com.elmerio.views.tapView.TabView
import app.util4.UiHelpers.createCornerDrawable
import app.util4.dpToPx
import utils.getColorCompat
import dao.LocalDaoImpl
import dao.LocalDaoQuery
import app.ui.binding.SearchBarBinding
import app.ui.binding.AbstractLoadingListBinding
import app.ui.binding.SearchBinding
import app.userstore.AppSchemaRepository
import app.userstore.LanguageRepository
import app.userstore.UserPreferencesRepository
import handlers.MenuSuccessCallback
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import app.flow.SwitchingCollector
import app.userstore.DataStoreManager
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest
import repository.CartRepositoryHolder
import app.binding.utils.KeyboardUtils

/**
 * Holds no state of its own; every body reads and writes only the state of the receiver it is
 * given.
 */
object CoroutineBody {
    /**
     * Runs the coroutine body selected by [kind] for [receiver];
     * [index] is the tab or currency position used by kinds 7 and 24.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun run(kind: Int, receiver: Any?, index: Int = 0): Any? {
        when (kind) {
            0 -> {
                val vm = receiver as CartViewModel
                // If the calling coroutine is cancelled during the six-second wait, delay throws
                // and the cart is never loaded.
                delay(6000L)
                vm.loadCart(CartLatestType.CURRENT_CART)
                return Unit
            }
            1 -> {
                val fragment = receiver as BranchesSheetFragment
                // Values are collected only while the view lifecycle is at least STARTED;
                // collection stops below that state and restarts when it is reached again, and
                // each value goes to ValueCollector kind 2 with the fragment.
                fragment.branchesViewModel.branchesState
                    .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect(ValueCollector(fragment, 2))
                return Unit
            }
            2 -> {
                val arrangeTabView = receiver as ArrangeTabView
                // Each layout value is passed to ValueCollector kind 4, and the body does not
                // return while the flow keeps emitting.
                arrangeTabView.listTypeDataStore.getVerticalLayoutFlow()
                    .collect(ValueCollector(arrangeTabView, 4))
                return Unit
            }
            3 -> {
                // The keyboard is shown only after the 250 ms wait, so cancelling within that time
                // means it is not shown at all.
                delay(250L)
                val editText = (receiver as SearchBarBinding).etNote
                KeyboardUtils.showKeyboard(editText)
                return Unit
            }
            4 -> {
                return (receiver as V5.b_2).a()
            }
            5 -> {
                (receiver as Job).join()
                return Unit
            }
            6 -> {
                val categorysVM = receiver as CategoriesViewModel
                // Each favourite count goes to ValueCollector kind 5 with the view model.
                categorysVM.likedProductsDataStore.favoriteCountFlow
                    .collect(ValueCollector(categorysVM, 5))
                return Unit
            }
            7 -> {
                val tabView = receiver as TabView
                // For example, with currentPosition 2 and index 2 nothing changes and the callback
                // is not called; with index 3 every item is reset, item 3 is selected,
                // currentPosition becomes 3, and the callback receives 3.
                if (tabView.currentPosition != index) {
                    tabView.items.forEach { item ->
                        item.setTextColor(Color.BLACK)
                        // Every item gets black text and a rounded background of this colour with
                        // an 8 dp corner radius before any item is selected.
                        val color = item.getColorCompat(2131100073)
                        item.setBackground(
                            createCornerDrawable(
                                cornerRadius = dpToPx(8.0f).toFloat(),
                                solidColor = color
                            )
                        )
                    }
                    // Selection comes after the loop so the reset does not overwrite it; an index
                    // outside items throws here, after the colours were already reset.
                    tabView.items[index].select()
                    tabView.currentPosition = index
                    // The click callback is optional and fires only when the position actually
                    // changed.
                    tabView.argTabItemClick?.invoke(index)
                }
                return Unit
            }
            8 -> {
                (receiver as suspend () -> Any?).invoke()
                return Unit
            }
            9 -> {
                val pcVM = receiver as ProductsCategoryViewModel
                // Each list type goes to ValueCollector kind 7 with the view model.
                pcVM.listTypeDataStore.observeListType()
                    .collect(ValueCollector(pcVM, 7))
                return Unit
            }
            10 -> {
                // Runs query kind 0 on the cart database's DAO, which the code casts to
                // LocalDaoImpl.
                val dao = (receiver as CartRepositoryHolder).database.dao() as LocalDaoImpl
                dao.execute(LocalDaoQuery(dao, 0))
                return Unit
            }
            11 -> {
                return (receiver as T5.d_2).e.a()
            }
            12 -> {
                val model = receiver as ContactUsRestaurantViewModel
                // The contact state is reset ten seconds later unless the coroutine is cancelled
                // first.
                delay(10000L)
                ContactUsRestaurantViewModel.resetContactState(model)
                return Unit
            }
            13 -> {
                (receiver as Animatable<*, *>).endAnimation()
                return Unit
            }
            14 -> {
                val painter = receiver as AsyncImagePainter
                // Each new request of the painter is loaded, a newer one cancelling the older
                // load, and every resulting state is applied to the painter.
                snapshotFlow { painter.request }
                    .mapLatest(DispatchingSuspendLambda(painter, null, 7) as suspend (Any?) -> Any?)
                    .collect { state -> painter.updateState(state as AsyncImagePainter.State) }
                return Unit
            }
            15 -> {
                delay(500L)
                val binding = receiver as SearchBinding
                // The search input gets the keyboard half a second after the body starts.
                KeyboardUtils.showKeyboard(binding.toolbar.searchInput)
                return Unit
            }
            16 -> {
                val vM = receiver as SearchViewModel
                // Each list type goes to ValueCollector kind 10 with the view model.
                vM.listTypeDataStore.observeListType()
                    .collect(ValueCollector(vM, 10))
                return Unit
            }
            17 -> {
                (receiver as DelegatableNode).bringIntoView(null)
                return Unit
            }
            18 -> {
                val node = receiver as MagnifierNode
                // Waits for each draw signal, then refreshes the magnifier on the next frame.
                while (true) {
                    // receive suspends until the next draw signal is sent; when the channel is
                    // null this step is skipped.
                    node.drawSignalChannel?.receive()
                    if (node.magnifier != null) {
                        // The magnifier update is only reached when node.magnifier was non-null before the
                        // frame wait, and it is re-checked after the wait because magnifier may have been
                        // cleared while suspended.
                        withFrameMillis { }
                        node.magnifier?.let { (it as PlatformMagnifierImpl).magnifier.update() }
                    }
                }
            }
            19 -> {
                (receiver as Flow<*>).collect()
                return Unit
            }
            20 -> {
                val fragment = receiver as MenuFragment
                // Waits 150 ms before the shared view model's menu items are read and assigned
                // back to it.
                delay(150L)
                val sharedViewModel = fragment.sharedViewModel
                val menu = fragment.sharedViewModel.menuItems
                sharedViewModel.menuItems = menu
                return Unit
            }
            21 -> {
                val model = receiver as MenuViewModel
                delay(3000L)
                // On failure the callback starts kind 21 again, which waits another three seconds
                // and repeats the request, and no count of attempts is kept.
                model.request(
                    model.storeRepository.getCategories(false),
                    MenuSuccessCallback(model, 1),
                    { _: ApplicationError -> run(21, model) }
                )
                return Unit
            }
            22 -> {
                val rlf = receiver as ProductsListRestaurantFragment
                delay(500L)
                // Reading sharedViewModelLazy.value creates the shared view model on first access,
                // and the adapter's cart selection is then synced with its menu items.
                rlf.productsAdapter.syncCartSelection(rlf.sharedViewModelLazy.value.menuItems)
                return Unit
            }
            23 -> {
                val nVM = receiver as NotificationsFragment
                // first() takes the current logged-in value and then stops collecting; when the
                // user is logged out, nothing on screen changes and no load starts.
                if (nVM.userDataStore.isLoggedIn().first()) {
                    (nVM.binding as AbstractLoadingListBinding?)?.emptyState?.setVisibility(View.GONE)
                    (nVM.binding as AbstractLoadingListBinding?)?.shimmerLayout?.apply {
                        setVisibility(View.VISIBLE)
                        startShimmer()
                    }
                    nVM.viewModel.loadNotifications()
                }
                return Unit
            }
            24 -> {
                val fragment = receiver as SelectCurrencySheetFragment
                // An index outside the list gives null, so the selection stays as it was; for
                // example, with three currencies and index 5 nothing is set.
                val list = fragment.currencyDataStore.getCurrencies()
                val currencyModel = list.getOrNull(index) as Currency?
                if (currencyModel != null)
                    fragment.selectedCurrency = currencyModel
                return Unit
            }
            25 -> {
                val schemaRepository = receiver as AppSchemaRepository
                // Only the first app data value is returned, and collection stops after it.
                return schemaRepository.observeAppData().first()
            }
            26 -> {
                val languageRepository = receiver as LanguageRepository
                // An empty string is the default when the key has no stored value.
                val language = languageRepository.dataStoreManager.flowOf(
                    DataStoreManager.languageWordsModelKey, ""
                )
                // Each stored value is read into the words as SwitchingCollector kind 10 does.
                return flow<Any?> { language.collect(SwitchingCollector(10, this, languageRepository)) }.first()
            }
            27 -> {
                val vm = receiver as SettingsViewModel
                vm.localDataResetManager.loadStartupData()
                // The flag is set only after the stored data has been carried across.
                vm.isLoading.value = true
                return Unit
            }
            28 -> {
                val node = receiver as SuspendingPointerInputModifierNodeImpl
                // The node's pointer input handler runs with the node as its scope; the compose ui
                // in the build keeps this one handler.
                val handler = node.pointerInputHandler
                handler.invoke(node)
                return Unit
            }
            else -> {
                // Returns the stored preferences as a map, or an empty map when the data flow
                // completes without emitting.
                val store = (receiver as DataStoreManager).dataStore
                return store.data.firstOrNull()?.asMap() ?: emptyMap<Any, Any>()
            }
        }
    }
}
