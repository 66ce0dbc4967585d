package com.elmerio.features.store.productOptions

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flow4.CartRepository
import javax.inject.Inject

/**
 * Hilt builds this with the cart repository. The sheet gets it through viewModels().
 */
@HiltViewModel
class ProductOptionsViewModel @Inject constructor(
    val cartRepository: CartRepository
) : BaseViewModel()
