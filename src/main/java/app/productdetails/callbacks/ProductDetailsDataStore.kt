package app.productdetails.callbacks

import app.userstore.CartRepository
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The data store the product screen observes: the cart's. */
internal val ProductDetailsViewModel.dataStore: CartRepository
    get() = cartDataStore

/** The stored cart's id each time it changes (no stored cart gives nothing). */
internal fun CartRepository.observe(): Flow<Long> = cartIdFlow().filterNotNull()
