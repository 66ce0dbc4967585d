/*
 * Supplies one of many fixed notification-handler log messages, chosen by caseIndex when invoke
 * runs, so no text is picked until then. Each branch calls getClass on handler before returning.
 * That is the only use of handler, and it throws NullPointerException when handler is null.
 * Indices 0 to 24 each map to their own literal, and every other value falls to the default.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function0;

public final class NotificationHandlerLogMessage implements Function0 {
    /**
     * Fixed at construction, so every invoke on one instance returns the same message.
     */
    public final int caseIndex;
    public final PushNotificationManager handler;

    public NotificationHandlerLogMessage(PushNotificationManager handler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Each index maps straight to a literal, so renumbering or reordering a case changes the
        // text returned for that index.
        switch (caseIndex) {
            case 0:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler notifyNotificationCleared() : Notifying notification Clear/dismiss";
                }
            case 1:
                {
                    handler.getClass();
                    // Cases 1, 2, 3, 4, 5, 23, 24 and the default all carry the handleNotification
                    // prefix, so only the index tells them apart.
                    return "PushBase_9.2.1_NotificationHandler handleNotification() : Collapse Failed, applying big text style";
                }
            case 2:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler handleNotification() : Re-Rendering backup not required";
                }
            case 3:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler handleNotification() : Build image notification.";
                }
            case 4:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler handleNotification() : re-posting not required.";
                }
            case 5:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler handleNotification() : Posting Notification Update as silent";
                }
            case 6:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler buildTemplate() : Will try to build rich notification.";
                }
            case 7:
                {
                    handler.getClass();
                    // Cases 7, 8, 12, 16, 20, 22 and 24 end at the colon with nothing after it,
                    // giving only the tag and method name.
                    return "PushBase_9.2.1_NotificationHandler postSummaryNotificationIfRequired(): ";
                }
            case 8:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler cancelAlarmForPreviousNotification() : ";
                }
            case 9:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler notifyPostNotificationReceived() : Passing onPostNotificationReceived() callback if required";
                }
            case 10:
                {
                    handler.getClass();
                    // Index 10 and the default both describe inbox-only campaigns, but under
                    // different method names.
                    return "PushBase_9.2.1_NotificationHandler processInboxOnlyCampaign() : Campaign need not be shown in notification drawer. Will be saved in inbox.";
                }
            case 11:
                {
                    handler.getClass();
                    // Indices 9 and 11 cover the posted and received callbacks under separate
                    // method names.
                    return "PushBase_9.2.1_NotificationHandler notifyNotificationReceived() : Notifying notification received if required.";
                }
            case 12:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler buildNotification() : ";
                }
            case 13:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler buildNotification() : Applying Big Text Style";
                }
            case 14:
                {
                    handler.getClass();
                    // onNotificationClick also appears at indices 21 and 22, and of the three only
                    // 22 has no detail after the colon.
                    return "PushBase_9.2.1_NotificationHandler onNotificationClick() : Will process notification click.";
                }
            case 15:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler handleShowMultipleNotification() : showMultipleNotification is disabled, cancelling notification update.";
                }
            case 16:
                {
                    handler.getClass();
                    // Indices 16, 17 and 18 share the postNotificationProcessing prefix; 16
                    // carries no detail, while 17 and 18 do.
                    return "PushBase_9.2.1_NotificationHandler postNotificationProcessing() : ";
                }
            case 17:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler postNotificationProcessing() : Will add campaign to inbox if needed";
                }
            case 18:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler postNotificationProcessing() : completed postNotificationProcessing()";
                }
            case 19:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler processServerDrivenConfig() : Processing server driven config";
                }
            case 20:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler removeExistingNotificationFromDrawerIfAny() : ";
                }
            case 21:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler onNotificationClick() : SDK processing notification click";
                }
            case 22:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler onNotificationClick() : ";
                }
            case 23:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler handleNotification() : Will process notification payload.";
                }
            case 24:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler handleNotification() : ";
                }
            // Reached for any index outside 0 to 24, such as 25, 40 or -1, and each of these
            // yields the inbox-only message.
            default:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler handleNotification() : Campaign should only be saved in inbox, will save and return.";
                }
        }
    }
}
