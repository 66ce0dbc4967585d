package app.dispatch2;

import campaign.NotificationData;

import kotlin.jvm.functions.Function0;

/** Log text of a static push image applied as the big picture. */
public final class StaticImageLogMessage implements Function0 {
    public final int type;
    public final NotificationData notification;

    public StaticImageLogMessage(NotificationData notificationData, int i) {
        this.type = i;
        this.notification = notificationData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "PushBase_BigPictureNotificationBuilder applyStaticImageStyle(): Applied Big Picture with Image : "
                + this.notification.imageUrl;
    }
}
