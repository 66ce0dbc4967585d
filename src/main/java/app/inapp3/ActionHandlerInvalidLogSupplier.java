package app.inapp3;

import kotlin.jvm.functions.Function0;
import campaign.CampaignPayload;

public final class ActionHandlerInvalidLogSupplier implements Function0 {
    public final ActionHandler actionHandler;
    /**
     * Only its campaignId field is read, and only inside invoke(). The id shown is therefore
     * whatever the payload holds at that moment, and a null payload throws NullPointerException.
     */
    public final CampaignPayload action;

    /**
     * Values 0 to 9 pick specific messages, and every other value gives the
     * navigateToNotificationSettingsAction text. For example, 5 yields the "Given view is not a
     * rating widget" message for conditionAction.
     */
    public final int caseIndex;

    public ActionHandlerInvalidLogSupplier(ActionHandler handler, CampaignPayload campaignPayload, int i) {
        this.caseIndex = i;
        this.actionHandler = handler;
        this.action = campaignPayload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The getClass() call dereferences the handler, so a null handler fails here
                // before the payload is touched.
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler ratingChangeAction() : Not a RatingChangeAction, " + this.action.campaignId;
            case 1:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler customAction() : Not a custom Action, " + this.action.campaignId;
            case 2:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler navigateAction() : Not a navigation action, " + this.action.campaignId;
            case 3:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler conditionAction() : Not a valid condition action, " + this.action.campaignId;
            case 4:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler conditionAction() : Did not find view with id, " + this.action.campaignId;
            case 5:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler conditionAction() : Given view is not a rating widget, " + this.action.campaignId;
            case 6:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler setTextAction() : Not a SetTextAction, " + this.action.campaignId;
            case 7:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler userInputAction() : Not a valid user input action, " + this.action.campaignId;
            case 8:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler requestNotificationPermissionAction() : Not a RequestNotificationAction, " + this.action.campaignId;
            // This index and index 7 both describe userInputAction, but with different wording, so
            // callers must pass the index whose text matches the failure.
            case 9:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler userInputAction() : given view is not rating, aborting, " + this.action.campaignId;
            default:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler navigateToNotificationSettingsAction() : Not a NavigateToSettingsAction, " + this.action.campaignId;
        }
    }
}
