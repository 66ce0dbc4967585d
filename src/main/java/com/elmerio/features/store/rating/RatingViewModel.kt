package com.elmerio.features.store.rating

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flow4.StoreRepository
import javax.inject.Inject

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
        // Only onSuccess is given here. The review operations also send failures to handleError.
        storeRepository.getRatings()
            .collectOn(onSuccess = ::handleResponse)
    }

}
