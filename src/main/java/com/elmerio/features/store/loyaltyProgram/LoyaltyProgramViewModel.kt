package com.elmerio.features.store.loyaltyProgram

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.userstore.UserPreferencesRepository as UserDataStore
import javax.inject.Inject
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
        // Runs in viewModelScope, so it stops when the view model is cleared; the program reaches
        // the screens as LoyaltyProgramSuccess.
        launchRequest(
            storeRepository.getPointsProgram(),
            onSuccess = { it?.data?.let { program -> dispatchAction(LoyaltyProgramSuccess(program)) } }
        )
    }

    fun getCart() {
        // The program as it stands with the cart, dispatched as LoyaltyProgramSuccess, the same
        // event the loyalty screens render.
        launchRequest(
            storeRepository.getPointsProgram(),
            onSuccess = { it?.data?.let { program -> dispatchAction(LoyaltyProgramSuccess(program)) } }
        )
    }
}
