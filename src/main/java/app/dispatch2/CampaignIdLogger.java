/*
 * Builds log text for the checks that decide whether a push campaign is shown. Each line ends with
 * the notification's campaign id, and the type fixed at construction picks the line.
 */
package app.dispatch2;

import campaign.NotificationData;

import kotlin.jvm.functions.Function0;

public final class CampaignIdLogger implements Function0 {
    public final int type;
    public final PushActionHandler handler;
    public final NotificationData notification;

    /**
     * The campaign id is read from the notification only when invoke runs, so the id held at that
     * moment is the one logged.
     */
    public CampaignIdLogger(PushActionHandler pushActionHandler, NotificationData notificationData, int i) {
        this.type = i;
        this.handler = pushActionHandler;
        this.notification = notificationData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 is the check on dismissing the previous campaign. Types 1 and 2 are the start and
        // success of the minimum display criteria, and 3 and 4 are the already-shown check and its
        // positive result. Every other value, negatives too, reports the campaign as not shown
        // yet, so a new message needs its own case before default.
        switch (this.type) {
            case 0:
                this.handler.getClass();
                return "PushBase_9.2.1_ConditionValidator shouldDismissPreviousCampaign() : Checking if previous campaign should be dismissed, campaign-id: " + this.notification.campaignId;
            case 1:
                this.handler.getClass();
                return "PushBase_9.2.1_ConditionValidator hasMinimumDisplayCriteriaMet() : Validating minimum display criteria, campaign-id: " + this.notification.campaignId;
            case 2:
                this.handler.getClass();
                return "PushBase_9.2.1_ConditionValidator hasMinimumDisplayCriteriaMet() : Minimum display criteria met, campaign-id: " + this.notification.campaignId;
            case 3:
                this.handler.getClass();
                return "PushBase_9.2.1_ConditionValidator isCampaignAlreadyShown() : Checking if campaign is shown, campaign-id: " + this.notification.campaignId;
            case 4:
                this.handler.getClass();
                return "PushBase_9.2.1_ConditionValidator isCampaignAlreadyShown() : Campaign already shown, ignoring. campaign-id: " + this.notification.campaignId;
            default:
                this.handler.getClass();
                return "PushBase_9.2.1_ConditionValidator isCampaignAlreadyShown() : Campaign is not shown yet, will try to show, campaign-id: " + this.notification.campaignId;
        }
    }
}
