/*
 * Serves two unrelated results through one invoke. Type 0 returns log text naming the applied
 * image URL, and any other type returns a Boolean.
 */
package app.dispatch2;

import campaign.NotificationData;

import app.notification.rich.RichNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class ImageNotificationBuilder implements Function0 {

    public final int type;
    public final NotificationData notification;

    public ImageNotificationBuilder(NotificationData notificationData, int i) {
        this.type = i;
        this.notification = notificationData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return "buildImageNotification(): Applied Big Picture with Image : " + this.notification.imageUrl;
            default:
                // True when the notification is not a rich push, or when it is and
                // RichNotificationUtils.handler is set. A rich push with no handler gives false.
                boolean z = this.notification.addOnFeatures.isRichPush;
                return !z || (z && RichNotificationUtils.handler != null);
        }
    }
}
