/*
 * Holds a user's profile and order history as a kotlinx.serialization record, where every field is
 * optional and defaults to null.
 */
package com.elmerio.models.tracking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields marked with SerialName use snake_case or shorter JSON keys, so phoneCode is read from
 * "code" and birthDay from "birthday".
 */
@Serializable
data class TrackingUser(
    @SerialName("user_id")
    val userId: String? = null,
    val email: String? = null,
    val phone: String? = null,
    @SerialName("code")
    val phoneCode: String? = null,
    @SerialName("birthday")
    val birthDay: String? = null,
    val gender: String? = null,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    val city: String? = null,
    val currency: String? = null,
    val address: String? = null,
    @SerialName("order_last_date")
    val orderLastDate: String? = null,
    @SerialName("total_order_value")
    val totalOrderValue: Double? = null
)
