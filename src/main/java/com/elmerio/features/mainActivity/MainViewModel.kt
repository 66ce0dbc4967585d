package com.elmerio.features.mainActivity

import com.elmerio.bases.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import app.flow4.AuthRepository
import app.flow4.StoreRepository
import app.util3.DispatchingWrapper
import app.userstore.AdCloseInRepository
import userstore.CartRepository
import app.userstore.UserPreferencesRepository

class MainViewModel(
    val appAdsDataStore: AdCloseInRepository,
    val getLatestForceUpdateVersionUseCase: DispatchingWrapper,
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

}
