package com.elmerio.features.store.rating

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flow4.StoreRepository
import javax.inject.Inject
import app.categories.laverne.LambdaDispatcher

/**
 * ViewModel responsible for loading the user's ratings.
 */
@HiltViewModel
class RatingViewModel @Inject constructor(
    private val storeRepository: StoreRepository
) : BaseViewModel() {

    /**
     * Loads the user's ratings from the store repository and collects the result.
     */
    fun loadRatings() {
        // Only onSuccess is given here; the loaded ratings reach the screen as GetRatingsOrdersSuccess.
        storeRepository.getRatings()
            .collectFlowInScope(onSuccess = { LambdaDispatcher(this, 17).invoke(it) })
    }

}
