/*
 * Gives a click handler log line about one notification when invoked. Kind 0 reports its campaign
 * id, and any other kind reports whether it is persistent for the handler's SDK instance.
 */
package app.push.logging;

import app.dispatch2.ClickHandler;

import app.models.SdkInstance;

import app.sdk.util.BundleUriHelper;

import campaign.NotificationData;

import kotlin.jvm.functions.Function0;

// Builds ClickHandler log messages that include notification details, selected by kind.
public final class ClickDetailMessage implements Function0 {
    public final int kind;
    public final ClickHandler handler;
    public final NotificationData notification;

    public ClickDetailMessage(ClickHandler clickHandler, NotificationData notificationData, int kind) {
        this.kind = kind;
        this.handler = clickHandler;
        this.notification = notificationData;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.handler.getClass();
                // Reading campaignId needs a non-null notification for this kind.
                return "PushBase_9.2.1_ClickHandler dismissNotificationAfterClick() : Campaign-id: " + notification.campaignId;
            default:
                ClickHandler clickHandler = this.handler;
                clickHandler.getClass();
                SdkInstance sdkInstance = clickHandler.sdkInstance;
                // The persistence check runs on each invoke() call, not at construction, so it
                // reflects the SDK instance as it is at logging time.
                return "PushBase_9.2.1_ClickHandler dismissNotificationAfterClick() : is persistent notification? " + BundleUriHelper.isPersistent(notification, sdkInstance);
        }
    }
}
