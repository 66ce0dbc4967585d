package app.inapp3;

import action.Action;
import kotlin.jvm.functions.Function0;
import campaign.CampaignPayload;

public final class ActionHandlerNavigateLogSupplier implements Function0 {
    public final ActionHandler actionHandler;
    public final Action action;
    /**
     * Only its campaignId is read, inside invoke(), so a null payload throws NullPointerException
     * when the message is built.
     */
    public final CampaignPayload actionData;

    public final int caseIndex;

    public ActionHandlerNavigateLogSupplier(ActionHandler handler, Action action, CampaignPayload campaignPayload, int i) {
        this.caseIndex = i;
        this.actionHandler = handler;
        this.action = action;
        this.actionData = campaignPayload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler navigateAction() : " + this.action + ", Campaign Id: " + this.actionData.campaignId;
            // Any index other than 0 lands here. For example, 1 and -1 both produce the
            // dismissAction text.
            default:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler dismissAction() : " + this.action + ", Campaign Id: " + this.actionData.campaignId;
        }
    }
}
