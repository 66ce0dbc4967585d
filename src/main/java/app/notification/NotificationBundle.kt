/*
 * Pairs campaign notification data with the NotificationCompat builder prepared for it.
 */
package app.notification

import android.content.Intent
import androidx.core.app.NotificationCompat
import campaign.NotificationData

class NotificationBundle(
    val payload: NotificationData,
    val notificationBuilder: NotificationCompat.Builder,
    clickIntent: Intent
)
