package com.elmerio.features.mainActivity

import androidx.lifecycle.viewModelScope
import app.continuations.DispatchingSuspendLambda
import app.continuations.mainViewModelCoroutine
import app.coroutines.ViewModelActionCoroutine
import com.elmerio.bases.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.elmerio.models.AdModel
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.ResponseListModel
import main.InitAdjustEvent
import main.InitAppsFlyerEvent
import main.InitMoEngageEvent
import main.InitSegmentEvent
import main.InitWebEngageEvent
import main.RequestNotificationPermissionEvent
import kotlin.coroutines.CoroutineContext
import app.flow4.AuthRepository
import app.flow4.StoreRepository
import usecase.ForceUpdateUseCase
import android.content.Intent
import app.continuations.MainViewModelCallback
import app.userstore.AdCloseInRepository
import app.userstore.CartRepository
import app.userstore.UserPreferencesRepository

class MainViewModel(
    val appAdsDataStore: AdCloseInRepository,
    val getLatestForceUpdateVersionUseCase: ForceUpdateUseCase,
    val userDataStore: UserPreferencesRepository,
    val storeRepository: StoreRepository,
    val authRepository: AuthRepository,
    val cartDataStore: CartRepository
) : BaseViewModel(), CoroutineScope {


    /**
     * CoroutineScope adds its own Job, so coroutines launched through this view model share one
     * Job and run on the IO dispatcher unless given another.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * The start-up work of the main activity: the notification permission, the SDKs it starts from
     * the stored settings, and the free-trial check, which runs 10 s later.
     */
    fun dispatchStartUpActions() {
        launchDelegate(RequestNotificationPermissionEvent)
        launchDelegate(InitAppsFlyerEvent)
        launchDelegate(InitAdjustEvent)
        launchDelegate(InitMoEngageEvent)
        launchDelegate(InitWebEngageEvent)
        launchDelegate(InitSegmentEvent)
        launchDownTimeCheck(null)
        launch { mainViewModelCoroutine(1) }
    }

    /**
     * Asks the store for the lowest app version it allows; MainViewModelCallback(2) compares it
     * with this app's and sends ShowForceUpdateEvent.
     */
    fun launchDownTimeCheck(intent: Intent?) {
        request(getLatestForceUpdateVersionUseCase(), onSuccess = MainViewModelCallback(this, 2))
    }

    /** The store's free-trial status, asked of the store API 10 s after start-up. */
    suspend fun getFreeTrailStatus() = storeRepository.storeService.getFreeTrailStatus()

    /** Runs the start-up work again, for example once the splash has stored fresh settings. */
    fun restartStartUp() {
        dispatchStartUpActions()
    }

    /** The server moved the user to another cart (303): the stored cart takes the new id. */
    suspend fun switchCart(cartId: Long) {
        cartDataStore.assignCart(cartId)
    }

    suspend fun clearCart() {
        mainViewModelCoroutine(0)
    }

    /** The store the main lists are saved in, and the user store under the names the helpers use. */
    val appDataStore get() = appAdsDataStore
    val userRepository get() = userDataStore

    /** The remote repositories the start-up helpers reach by name (the cart API as cart). */
    class Repositories(val cart: app.flow4.CartRepository)

    /** Handed in by the ViewModelFactory once built. */
    lateinit var repositories: Repositories

    /** Saves a loaded list (the app's pop-up ads) as JSON in the app store. */
    suspend fun saveListData(data: List<*>) {
        (DispatchingSuspendLambda(this, data, null, 0) as suspend (Any?) -> Any?)(null)
    }

    /** Sends the OneSignal subscription id once the user is signed in and it was not sent yet. */
    suspend fun setPushSubscriptionId(token: String?) {
        (DispatchingSuspendLambda(this, token, null, 2) as suspend (Any?) -> Any?)(null)
    }

    /** Loads the create-account form's fields ahead of the sign-up screen. */
    fun loadCreateAccountSchema() {
        request(authRepository.getSchema(true))
    }

    /** Loads the store's pop-up ads; MainViewModelCallback(0) saves them in the app store. */
    fun loadAppPopUpAds() {
        request(storeRepository.toFlow<ResponseListModel<AdModel>> { storeRepository.storeService.getAdvertisements() },
            onSuccess = MainViewModelCallback(this, 0))
    }

    /** After an app update a signed-in user is signed out (MainViewModelCallback(1)). */
    suspend fun onAppUpdated() {
        if (userDataStore.isLoggedIn().first()) MainViewModelCallback(this, 1)(null)
    }

    /** Signs out at the store (a failed call still signs out here), then clears the cart; the sign-out's next step clears the user's data. */
    suspend fun launchLogout(isMenuTheme: Boolean) {
        runCatching { authRepository.authService.logout() }
        clearCart()
    }

    /** Loads the loyalty points of the signed-in user and keeps them in the user store. */
    fun loadLoyaltyPoints() {
        viewModelScope.launch { ViewModelActionCoroutine(1, 0L, null, this@MainViewModel).run() }
    }

    /** Keeps the loaded points amount in the user store's loyalty record. */
    fun updateLoyaltyPoints(points: Long) {
        viewModelScope.launch {
            val stored = userDataStore.getLoyaltyFlow().first()
            userDataStore.saveLoyaltyPoints(stored?.copy(loyaltyPointsAmount = points) ?: LoyaltyPoints(loyaltyPointsAmount = points))
        }
    }
}
