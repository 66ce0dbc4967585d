package com.elmerio.features.menuTheme.contactRestaurantSheet

import app.flow4.StoreRepository
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContactUsRestaurantViewModel @Inject constructor(
    val storeRepository  : StoreRepository
): BaseViewModel() {

    fun loadStoreInfo(){
        // Store info is requested with false as the argument, and results and errors use the
        // shared base handlers.
        collectFlow(storeRepository.getStoreInfo(false), handleResult = ::handleResult, handleError = ::handleErrorException)
    }
}
