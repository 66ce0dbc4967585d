/*
 * Serves as one FlowCollector for many screens, with the caseId given at construction deciding
 * what each emitted value does to target. Most cases cast the value and write it into a state
 * holder on a view model, so the collected flow is mirrored there. Others compare the value with a
 * field on a fragment and reload only on change, trigger navigation, or pass the value into a
 * channel or shared flow. Because emit suspends, a case that waits, such as the splash delay,
 * holds back the upstream flow until it returns. Target and value must match the case, or the
 * casts throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import coroutines.CoroutineLauncher
import kotlinx.coroutines.delay
import lifecycle.LifecycleScopes
import android.os.Build
import android.view.View
import android.view.animation.PathInterpolator

import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import com.elmerio.features.splash.SplashFragment
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryViewModel
import com.elmerio.features.store.search.SearchViewModel
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.features.store.wishList.WishListViewModel
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.views.arrangeSort.ArrangeTabView

import app.util4.canShowLoyaltyPoints
import app.splash.LoadData
import app.splash.setupSplashLanguage
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.splash.StartNavigate
import app.userstore.ProductsListType as ArrangeType
import app.survey.ui.StyledImageView

import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.ProducerScope
import androidx.slidingpanelayout.widget.FoldingFeatureObserver
import androidx.window.layout.FoldingFeature
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl

import androidx.compose.ui.platform.MotionDurationScaleImpl
import androidx.paging.CachedPageEventFlow
import androidx.paging.CombinedLoadStates
import androidx.paging.PageEvent

class ValueCollector(val target: Any?, val caseId: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    /**
     * Builds a collector for case 12, which passes every value on to the given channel unchanged.
     */
    constructor(channel: SendChannel<*>) : this(channel, 12)

    override suspend fun emit(v: Any?) {
        when (caseId) {
            0 -> {
                val status = v as String
                val fragment = target as CartFragment
                // The new value is stored in both fields before the refresh. Emitting "A", "A",
                // "B" therefore refreshes the cart twice, once for each change.
                if (status != fragment.pendingOfferId) {
                    fragment.pendingOfferId = status
                    fragment.currency = status
                    fragment.viewModel.refreshCart()
                }
            }

            1 -> {
                // Any Number is accepted and widened to Long, so an Int 5 is stored as 5L.
                val mainId = (v as Number).toLong()
                val viewModel = target as MainRestaurantViewModel
                viewModel.mutableState2.value = mainId
            }

            2 -> {
                // Navigation happens only on true; false is ignored.
                if (v as Boolean) {
                    val fragment = target as BranchesSheetFragment
                    // navigation destinations for the menu theme and the store theme
                    if (fragment.appData.themeType == AppData.ThemeType.Menu) {
                        fragment.navigateWithDefaults(2131427500)
                    } else {
                        fragment.navigateWithDefaults(2131427518)
                    }
                }
            }

            3 -> {
                // The value is narrowed with toInt, so a Long outside Int range keeps only its low
                // 32 bits: 4294967297L becomes 1.
                val hours = (v as Number).toInt()
                val viewModel = target as BranchesViewModel
                viewModel.cartCount.value = hours
            }

            4 -> {
                val isVertical = (v as ArrangeType) == ArrangeType.Vertical
                val view = target as ArrangeTabView
                // Vertical styles the first tab item and every other arrangement styles the
                // second, so items must hold at least two StyledImageView entries.
                if (isVertical) {
                    (view.items[0] as StyledImageView).applyStyle()
                } else {
                    (view.items[1] as StyledImageView).applyStyle()
                }
            }

            5 -> {
                val categoryId = (v as Number).toLong()
                val viewModel = target as CategoriesViewModel
                viewModel.categoryIdState.value = categoryId
            }

            6 -> {
                val type = v as String
                val fragment = target as ProductsCategoryFragment
                // Products reload only when the value differs from the stored one. The block
                // below, however, is launched on every emission while the binding exists.
                if (type != fragment.analyticsScreenName) {
                    fragment.analyticsScreenName = type
                    fragment.loadProducts()
                }
                fragment.binding?.let { binding ->
                    CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(fragment), null, null, SuspendBlock(fragment, binding, null, 18), 3)
                }
            }

            7 -> {
                val pageNumber = (v as Number).toLong()
                val viewModel = target as ProductsCategoryViewModel
                viewModel.currentPageFlow.value = pageNumber
            }

            8 -> {
                val count = (v as Number).toLong()
                val viewModel = target as HomePageViewModel
                viewModel.refreshTrigger.value = count
            }

            9 -> onLanguageChanged(v as String)

            10 -> {
                val id = (v as Number).toLong()
                val viewModel = target as SearchViewModel
                viewModel.selectedIdState.value = id
            }

            11 -> emitIndexed(v as IndexedValue<*>)

            // send suspends while the channel cannot take the value, and the upstream flow waits
            // with it.
            12 -> (target as SendChannel<Any?>).send(v)

            13 -> collectFlow(v)

            // The emitted value is ignored, and each emission sends a single Unit signal.
            14 -> (target as SendChannel<Unit>).send(Unit)

            15 -> {
                val state = v as CombinedLoadStates
                val pager = target as g4.b_2
                pager.e.value = state
            }

            16 -> {
                if (v as Boolean) {
                    val fragment = target as SettingsFragment
                    // navigation destinations for the menu theme and the store theme
                    if (fragment.appData.themeType == AppData.ThemeType.Menu) {
                        // Works like case 2 but also pops the back stack to a fixed destination.
                        fragment.navigateWithDefaults(2131427500, popUpTo = 2131428878)
                    } else {
                        fragment.navigateWithDefaults(2131427518, popUpTo = 2131428878)
                    }
                }
            }

            17 -> onSplashReady(v as Boolean)

            18 -> {
                val scale = (v as Number).toFloat()
                val state = target as MotionDurationScaleImpl
                state.scaleFactor = scale
            }

            19 -> {
                val query = v as String
                val fragment = target as WishListFragment
                if (query != fragment.currentQuery) {
                    fragment.currentQuery = query
                    fragment.viewModel.loadProducts(1)
                }
            }

            20 -> {
                val page = (v as Number).toLong()
                val viewModel = target as WishListViewModel
                viewModel.removedProductState.value = page
            }

            21 -> {
                val productId = (v as Number).toLong()
                val viewModel = target as ProductDetailsViewModel
                viewModel.selectedProductIdFlow.value = productId
            }

            22 -> {
                // The emitted value is not used.
                val editText = target as InputMethodManagerImpl
                // Below API 34 this does nothing.
                editText.startStylusHandwriting()
            }

            23 -> {
                val layoutInfo = v as FoldingFeature
                val splitController = target as FoldingFeatureObserver
                // With no listener, the folding feature is dropped and nothing animates. The pane
                // layout's listener stores the feature, then animates its relayout for 300 ms on a
                // cubic curve with control points (0.2, 0) and (0, 1).
                splitController.onFoldingFeatureChangeListener?.onFoldingFeatureChange(layoutInfo)
            }

            else -> {
                // Any caseId other than 0 to 23, negatives included, ends here. A wrong id
                // therefore fails at this cast instead of being skipped.
                val manager = target as y2.y_2
                if (manager.h.f() !is y2.I_2) {
                    y2.y_2.e(manager, true)
                }
            }
        }
    }

    /**
     * Called for case 17. When ready, it hides the progress layout, loads app data and navigates
     * with the theme the view model holds at that moment. Otherwise it starts the language setup
     * in its own coroutine without awaiting it and loads the data. After a 500 ms pause it
     * continues into the app, or, with no language chosen yet, prepares the language selection and
     * fetches the store.
     */
    suspend fun onSplashReady(isReady: Boolean) {
        val fragment = target as SplashFragment
        if (isReady) {
            fragment.binding?.progressLayout?.visibility = View.GONE
            val appData = fragment.appData
            fragment.onAction(LoadData(appData))
            val theme = fragment.viewModel.theme.value
            fragment.onAction(StartNavigate(theme))
        } else {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch { setupSplashLanguage(viewModel) }
            val appData = fragment.appData
            fragment.onAction(LoadData(appData))
            // This suspends the collector, so the next splash value waits. The language setup
            // launched above may still be running when the settings are read below.
            delay(500L)
            val settingsManager = fragment.settingsManager
            if (settingsManager.isLanguageSelected()) {
                SplashViewModel.continueToApp(fragment.viewModel)
            } else {
                SplashViewModel.prepareLanguageSelection(fragment.viewModel)
                fragment.viewModel.fetchStore()
            }
        }
    }

    suspend fun emitIndexed(indexedValue: IndexedValue<*>) {
        // The event is emitted into the shared flow first and recorded second, so if that emit
        // suspends, the recording waits with it.
        val sharedFlow = (target as CachedPageEventFlow<Any>).mutableSharedSrc
        sharedFlow.emit(indexedValue as IndexedValue<PageEvent<Any>>)
        val state = (target as CachedPageEventFlow<Any>).pageController
        state.record(indexedValue as IndexedValue<PageEvent<Any>>)
    }

    /**
     * Case 13 forwards the value to the producer's channel. Once that channel is closed the value
     * is dropped silently, so a late emission does not end the collection with an exception.
     */
    suspend fun collectFlow(action: Any?) {
        try {
            val scope = target as ProducerScope<Any?>
            scope.channel.send(action)
        } catch (e: ClosedSendChannelException) {
            // Ignored
        }
    }

    /**
     * Case 9 returns early when the string matches the value stored in currency, so only a change
     * resets the view model's state. Loyalty points are then fetched only when
     * canShowLoyaltyPoints allows it for the stored user data and the loyalty setting.
     */
    suspend fun onLanguageChanged(language: String) {
        val fragment = target as LoyaltyProgramFragment
        if (language == fragment.currency) return

        fragment.currency = language
        fragment.viewModel.resetState()

        val isLoggedIn = fragment.userDataStore
        val loyaltyEnabled = fragment.settingsManager.isLoyaltyEnabled()
        val canShow = canShowLoyaltyPoints(isLoggedIn, loyaltyEnabled, true)
        if (canShow) {
            fragment.viewModel.fetchLoyaltyPoints()
        }
    }
}
