/*
 * Lazily builds one of two notification-handler log lines about a campaign: index 0 gives the
 * intent-fetch text and any other index gives the stored campaign id. Both branches first
 * null-check handler through getClass.
 */
package app.dispatch2;

import campaign.NotificationData;

import kotlin.jvm.functions.Function0;

public final class NotificationLogMessage implements Function0 {
    public final int caseIndex;
    public final PushNotificationManager handler;
    public final NotificationData campaign;

    public NotificationLogMessage(PushNotificationManager handler, NotificationData campaign, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.campaign = campaign;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    handler.getClass();
                    // String concatenation uses the campaign's toString, or "null" when campaign
                    // is null, so this branch does not throw for a null campaign.
                    return "PushBase_9.2.1_NotificationHandler getNotificationIntent() : Fetching notification intent. "
                            + campaign;
                }
            default:
                {
                    handler.getClass();
                    // Reading campaignId throws NullPointerException when campaign is null.
                    return "PushBase_9.2.1_NotificationHandler storeCampaignId() : Storing campaign id: " + campaign.campaignId;
                }
        }
    }
}
