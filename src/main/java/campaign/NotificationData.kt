package campaign

import android.os.Bundle
import app.accessibility.AccessibilityData

/**
 * One push campaign as read from its payload: the raw [payload], the campaign id, the texts, the
 * images and the add-on features that decide how the notification is built.
 */
class NotificationData(
    @JvmField val payload: Bundle,
    @JvmField val campaignId: String,
    @JvmField val text: NotificationText,
    @JvmField val imageUrl: String?,
    @JvmField val animatedImageUrl: String?,
    @JvmField val addOnFeatures: AddOnFeatures
) {
    /** What accessibility services read for the animated image and for the static image. */
    @JvmField
    var richImageAccessibility: AccessibilityData? = null

    @JvmField
    var imageAccessibility: AccessibilityData? = null

    override fun toString(): String =
        "NotificationData(payload=$payload, campaignId='$campaignId', text=$text, imageUrl=$imageUrl, " +
            "animatedImageUrl=$animatedImageUrl, addOnFeatures=$addOnFeatures)"
}

/**
 * Title, message and summary of a push.
 */
class NotificationText(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val summary: String?
) {
    override fun toString(): String = "NotificationText(title='$title', message='$message', summary=$summary)"
}

/**
 * Options of a push beyond its texts: rich or HTML rendering, a template, the id that groups
 * updates of one notification, a large icon and the time after which it is dismissed.
 */
class AddOnFeatures(
    @JvmField val isRichPush: Boolean,
    @JvmField val isHtmlEnabled: Boolean,
    @JvmField val hasTemplate: Boolean,
    @JvmField val notificationId: String?,
    @JvmField val largeIconUrl: String,
    @JvmField val dismissTime: Long
) {
    override fun toString(): String =
        "AddOnFeatures(isRichPush=$isRichPush, isHtmlEnabled=$isHtmlEnabled, hasTemplate=$hasTemplate, " +
            "notificationId=$notificationId, largeIconUrl='$largeIconUrl', dismissTime=$dismissTime)"
}
