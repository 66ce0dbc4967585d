package com.elmerio.features.ralbeZaFragment

import analytics.AnalyticsEvents
import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.DeepLinking
import dagger.hilt.android.lifecycle.HiltViewModel
import datastore.CartDataStore
import datastore.LanguageDataStore
import datastore.OrderDataStore
import datastore.UserDataStore
import app.action.NavigateFromDeepLinkingAction
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.flow4.AuthRepository
import app.flow4.CartRepository
import repositories.ProductsRepository
import app.flow4.StoreRepository
import trackers.MoEngageTracker
import trackers.OneSignalTracker
import trackers.SegmentJitsuTracker
import trackers.WebEngageTracker

/**
 * Receives many repositories and trackers, but only the cart and store repositories are used here.
 */
@HiltViewModel
class RalbeZaViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val authRepository: AuthRepository,
    val cartRepository: CartRepository,

    val cartDataStore: CartDataStore,
    val userDataStore: UserDataStore,
    val languageDataStore: LanguageDataStore,
    val orderDataStore: OrderDataStore,
    val productsRepository: ProductsRepository,

    val webEngageTracker: WebEngageTracker,
    val oneSignalTracker: OneSignalTracker,
    val moEngageTracker: MoEngageTracker,
    val segmentJitsuTracker: SegmentJitsuTracker,
    analyticsEvents: AnalyticsEvents,
    ) : BaseViewModel() {
    /**
     * Starts a new cart on the first view and again after each login result.
     */
    fun fetchInitialData() {
        viewModelScope.launch {
            cartRepository.generateNewCart()
        }
    }

    fun fetchSettings() {
        viewModelScope.launch {
            storeRepository.fetchSettings()
        }
    }

    /**
     * decodeId is looked up on the server. The success callback ignores the response and navigates
     * with the original deepLinking.
     */
    fun resolveDeepLink(deepLinking: DeepLinking) {
        handleResponseLiveData(
            storeRepository.getLinkData(deepLinking.decodeId),
            null,
            null,
            { _ -> onAction(NavigateFromDeepLinkingAction(deepLinking)) },
            { _, _ -> }
        )
    }
}
