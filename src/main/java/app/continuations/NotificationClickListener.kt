/*
 * Converts a OneSignal notification click into a NotificationAlert and passes it to the main
 * activity. The click's additionalData supplies the id, a deep-link type and a URL.
 */
package app.continuations

import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.DeepLinking
import com.elmerio.models.NotificationAlert
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener

class NotificationClickListener(val activity: MainActivity) :
    INotificationClickListener {
    override fun onClick(event: INotificationClickEvent) {
        val notification = event.notification
        val alert = NotificationAlert()
        try {
            val additionalData = notification.additionalData
            if (additionalData != null) {
                // The id stays 0 when the payload has no "id"; a non-numeric id throws and ends up
                // in the catch below.
                var id: Long = 0
                if (additionalData.has("id")) {
                    id = additionalData.getLong("id")
                }
                val type = additionalData.optString("type", "")
                val url = additionalData.optString("url", "")

                // "category" is checked first, so a type containing both words becomes Category. A
                // type matching neither word gives null.
                val notificationType =
                    if (type.contains("category")) {
                        DeepLinking.DeepLinkType.Category
                    } else if (type.contains("product")) {
                        DeepLinking.DeepLinkType.ProductDetails
                    } else {
                        null
                    }

                alert.additionalData =
                    NotificationAlert.AdditionalData(id, notificationType, url)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even after a parsing failure or with no additionalData, so an alert without
        // additional data is still handled.
        MainActivity.handleNotificationAlert(activity, alert)
    }
}
