package com.elmerio.features.store.productDetails

/**
 * State of the product details screen held by its view model.
 */
sealed class ProductState
