/*
 * A Function0 that builds one of two log lines about an animated big-picture image when it is
 * invoked. The type picks the line, and the notification supplies the URL appended to it.
 */
package app.dispatch2;

import app.inapp.utils.InAppUtils;

import campaign.NotificationData;

import kotlin.jvm.functions.Function0;

public final class AnimatedImageLogger implements Function0 {
    public final int type;
    public final InAppUtils inAppUtils;
    public final NotificationData notification;

    public AnimatedImageLogger(InAppUtils inAppUtils, NotificationData notificationData, int i) {
        this.type = i;
        this.inAppUtils = inAppUtils;
        this.notification = notificationData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 reports the image as applied, and any other value reports an unsupported URL
        // format. A null animatedImageUrl is appended as the text "null".
        switch (this.type) {
            case 0:
                this.inAppUtils.getClass();
                return "PushBase_9.2.1_BigPictureNotificationBuilder applyAnimatedImageStyle(): Applied Big Picture with Animated Image : " + this.notification.animatedImageUrl;
            default:
                this.inAppUtils.getClass();
                return "PushBase_9.2.1_BigPictureNotificationBuilder applyAnimatedImageStyle(): Animated Image URL is not in a supported format , " + this.notification.animatedImageUrl;
        }
    }
}
