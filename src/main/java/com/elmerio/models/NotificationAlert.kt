package com.elmerio.models

import java.io.Serializable

/** A tapped push notification with what it points at (a category or a product). */
data class NotificationAlert(
    var additionalData: AdditionalData? = null
) : Serializable {

    data class AdditionalData(
        var id: Long? = null,
        var type: DeepLinking.DeepLinkType? = null,
        var url: String? = null
    ) : Serializable
}
