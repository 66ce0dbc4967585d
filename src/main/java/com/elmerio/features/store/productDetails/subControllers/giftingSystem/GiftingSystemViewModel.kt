package com.elmerio.features.store.productDetails.subControllers.giftingSystem

import com.elmerio.bases.BaseViewModel
import javax.inject.Inject
import app.flow4.CartRepository
import app.flow4.StoreProductsRepository

/**
 * Holds the product and cart repositories for the gifting flow and adds no state or logic of its
 * own.
 */
class GiftingSystemViewModel @Inject constructor(
    val productsRepository: StoreProductsRepository, val cartRepository: CartRepository,

    ) : BaseViewModel()
