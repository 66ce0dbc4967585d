package com.elmerio.features.store.productDetails

import app.callbacks3.BaseEvent
import kotlinx.parcelize.Parcelize

/**
 * Events the product details view model posts to its screens.
 */
sealed class ProductDetailsEvent : BaseEvent() {

    // The digital cards request succeeded.
    @Parcelize
    object DigitalCardsSent : ProductDetailsEvent()
}
