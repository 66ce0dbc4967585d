/*
 * Returns a fixed push-helper log message chosen by caseIndex when invoke runs. Indices 0 to 14
 * each have a literal, and every other value falls to the default. Before returning, each branch
 * calls getClass on helper, which throws NullPointerException if helper is null.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function0;

public final class PushHelperLogMessage implements Function0 {
    public final int caseIndex;
    /**
     * Held only for that null check; no value is read from it.
     */
    public final PushHelper helper;

    public PushHelperLogMessage(PushHelper helper, int caseIndex) {
        this.caseIndex = caseIndex;
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    helper.getClass();
                    // Index 0 and most others end with only the method name and a colon; only 1,
                    // 3, 12, 13 and 14 carry a detail.
                    return "PushBase_9.2.1_PushHelper setUpNotificationChannels() : ";
                }
            case 1:
                {
                    helper.getClass();
                    return "PushBase_9.2.1_PushHelper handlePushPayload() : MoEngage SDK is not initialised, or initialised for a different environment.";
                }
            case 2:
                {
                    helper.getClass();
                    return "PushBase_9.2.1_PushHelper updatePushPermissionRequestCount() : ";
                }
            case 3:
                {
                    helper.getClass();
                    return "PushBase_9.2.1_PushHelper logNotificationClick() : Will process notification click";
                }
            case 4:
                {
                    helper.getClass();
                    // Indices 4 and 5 return the same text, so a log line alone cannot show which
                    // of the two was used.
                    return "PushBase_9.2.1_PushHelper createMoEngageChannels() : ";
                }
            case 5:
                {
                    helper.getClass();
                    return "PushBase_9.2.1_PushHelper createMoEngageChannels() : ";
                }
            case 6:
                {
                    helper.getClass();
                    return "PushBase_9.2.1_PushHelper writeMessageToInboxAndUpdateClick() : ";
                }
            case 7:
                {
                    helper.getClass();
                    return "PushBase_9.2.1_PushHelper navigateToNotificationSettings(): ";
                }
            case 8:
                {
                    helper.getClass();
                    return "PushBase_9.2.1_PushHelper handleNotificationCancelled() : ";
                }
            case 9:
                {
                    helper.getClass();
                    return "PushBase_9.2.1_PushHelper navigateToSettings() : ";
                }
            case 10:
                {
                    helper.getClass();
                    // Indices 10 and 11 differ only by the space before the colon.
                    return "PushBase_9.2.1_PushHelper handlePushPayload(): ";
                }
            case 11:
                {
                    helper.getClass();
                    return "PushBase_9.2.1_PushHelper handlePushPayload() : ";
                }
            case 12:
                {
                    helper.getClass();
                    // Indices 12 to 14 concern the permission request: 12 before asking, 13 when
                    // it is already granted, and 14 when the device is below Android 13.
                    return "PushBase_9.2.1_PushHelper requestNotificationPermission() : requesting push permission if needed";
                }
            case 13:
                {
                    helper.getClass();
                    return "PushBase_9.2.1_PushHelper requestNotificationPermission() : notification permission already granted.";
                }
            case 14:
                {
                    helper.getClass();
                    return "PushBase_9.2.1_PushHelper requestPushPermission() : Cannot request permission on devices below Android 13";
                }
            // Any index outside 0 to 14, such as 15 or -3, gives the bare inbox-write prefix,
            // which is a different method name from index 6.
            default:
                {
                    helper.getClass();
                    return "PushBase_9.2.1_PushHelper writeMessageToInbox() : ";
                }
        }
    }
}
