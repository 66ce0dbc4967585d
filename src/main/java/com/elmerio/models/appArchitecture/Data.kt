/*
 * Holds an optional cart id read from the JSON key cart_id.
 */
package com.elmerio.models.appArchitecture

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("cart_id")
    val cartId: Int? = null
)
