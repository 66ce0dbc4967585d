package com.elmerio.features.store.loyaltyProgram

import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.userstore.UserPreferencesRepository as UserDataStore
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.loyalty.program.LoyaltyProgramSuccess
import app.flow4.CartRepository
import app.flow4.StoreProductsRepository
import app.flow4.StoreRepository

@HiltViewModel
class LoyaltyProgramViewModel @Inject constructor(
    val cartRepository: CartRepository,
    val storeRepository: StoreRepository,
    val productsRepository: StoreProductsRepository,
    val userDataStore: UserDataStore
) : BaseViewModel() {
    fun getLoyaltyProgram() {
        // Runs in viewModelScope, so it keeps going after the view goes away and stops when the
        // view model is cleared.
        viewModelScope.launch {
            storeRepository.getPointsProgram()
        }
    }

    fun getCart() {
        // Cart result is dispatched as LoyaltyProgramSuccess, the same event the loyalty screens
        // render.
        launchRequest(
            cartRepository.getCart(),
            onSuccess = { dispatchAction(LoyaltyProgramSuccess(it)) }
        )
    }
}
