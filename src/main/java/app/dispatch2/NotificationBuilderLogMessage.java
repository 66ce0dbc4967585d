/*
 * Builds notification-builder log text lazily: invoke picks one message by caseIndex, so the
 * string, and for index 2 the payload lookup, are produced only when invoke is called. Every
 * branch first calls getClass on builder, which throws NullPointerException if builder is null.
 */
package app.dispatch2;

import app.controller.NotificationPayloadHelper;
import campaign.NotificationData;

import kotlin.jvm.functions.Function0;

public final class NotificationBuilderLogMessage implements Function0 {
    public final int caseIndex;
    public final NotificationPayloadHelper builder;

    public NotificationBuilderLogMessage(NotificationPayloadHelper builder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    this.builder.getClass();
                    return "PushBase_9.2.1_NotificationBuilder applyBigTextStyle() : Applying Big Text Style for the notification";
                }
            case 1:
                {
                    this.builder.getClass();
                    return "PushBase_9.2.1_NotificationBuilder setNotificationLargeIcon(): Setting Large Icon Failed.";
                }
            case 2:
                {
                    // The dismiss time is appended in its string form, so a value of 3600 gives
                    // text ending in "Dismiss time: 3600".
                    NotificationPayloadHelper builder = this.builder;
                    builder.getClass();
                    // The cast throws ClassCastException if payload is not a NotificationData. A
                    // null payload or null addOnFeatures throws NullPointerException.
                    return "PushBase_9.2.1_NotificationBuilder addAutoDismissIfAny() : Dismiss time: "
                            + ((NotificationData) builder.payload).addOnFeatures.dismissTime;
                }
            case 3:
                {
                    this.builder.getClass();
                    return "PushBase_9.2.1_NotificationBuilder addActionButtonToNotification() : Adding action buttons";
                }
            // Any index other than 0 to 3, such as 4 or -1, lands here and gets the action-button
            // prefix with nothing after the colon, unlike the detailed text of case 3.
            default:
                {
                    this.builder.getClass();
                    return "PushBase_9.2.1_NotificationBuilder addActionButtonToNotification() : ";
                }
        }
    }
}
