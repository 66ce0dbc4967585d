/*
 * Models an add-to-cart response read with Gson: a nullable cart count and a nullable offer, whose
 * snake_case JSON keys map onto its fields.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

data class OnAddItemToCartModel(
    val cart: Cart?,
    val offer: Offer?,
) : BaseModel() {
    data class Cart(
        val count: Int?,
    )
    data class Offer(
        @field:SerializedName("offer_id")
        val offerId: String?,
        @field:SerializedName("auto_add")
        val autoAdd: Boolean?,
    )
}
