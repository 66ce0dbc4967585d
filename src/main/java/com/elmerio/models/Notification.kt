package com.elmerio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An entry of the customer's notifications list. */
data class Notification(
    var id: String? = null,
    var type: NotificationType = NotificationType(),
    var campaign: Campaign? = null,
    var color: String? = null,
    var agoTime: String? = null,
    var hexIcon: String? = null,
    var status: Status? = null,
    var note: String? = null
) : Serializable {

    /** The state the notified order moved to. */
    data class Status(
        var name: String? = null
    ) : Serializable

    /** What the notification is about and the id of that thing. */
    data class NotificationType(
        var name: Type? = null,
        var id: String? = null,
        var referenceId: String? = null
    ) : Serializable

    enum class Type {
        @SerializedName("order") Order,
        @SerializedName("comment") Comment,
        @SerializedName("rating") Rating,
        @SerializedName("campaign") Campaign
    }

    data class Campaign(
        var title: String? = null,
        var content: String? = null,
        var targetType: TargetType? = null,
        var targetProduct: Product? = null
    ) : Serializable

    enum class TargetType {
        @SerializedName("buy_product") TargetBuyProduct
    }
}
