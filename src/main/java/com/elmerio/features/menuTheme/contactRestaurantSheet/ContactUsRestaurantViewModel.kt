package com.elmerio.features.menuTheme.contactRestaurantSheet

import app.categories.laverne.LambdaDispatcher
import app.flow4.StoreRepository
import com.elmerio.models.QuateTra
import com.elmerio.models.ResponseListModel
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class ContactUsRestaurantViewModel @Inject constructor(
    val storeRepository  : StoreRepository
): BaseViewModel() {

    fun loadStoreInfo(){
        // Store info is requested with false as the argument, and results and errors use the
        // shared base handlers.
        collectFlow(storeRepository.getStoreInfo(false), handleResult = ::handleResult, handleError = ::handleErrorException)
    }

    /** The store's about sections: LambdaDispatcher kind 23 hands them to the sheet (QuateTraSuccess). */
    fun handleResult(result: ResponseListModel<QuateTra>) {
        LambdaDispatcher(this, 23)(result)
    }

    /** The contact sheet's state; CoroutineBody kind 12 resets it 10 s after it is set. */
    val contactState = MutableStateFlow<Any?>(null)

    companion object {
        fun resetContactState(model: ContactUsRestaurantViewModel) {
            model.contactState.value = null
        }
    }
}
