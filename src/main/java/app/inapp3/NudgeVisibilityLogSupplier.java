package app.inapp3;

import campaign.CampaignWrapper;
import kotlin.jvm.functions.Function0;

public final class NudgeVisibilityLogSupplier implements Function0 {
    public final InAppViewBuilder viewBuilder;
    public final CampaignWrapper campaign;
    /**
     * The five booleans are copied when the object is built, so the message shows their values at
     * that moment even if the underlying state changes before invoke() runs.
     */
    public final boolean nudgePositionVisible;
    public final boolean nudgePositionProcessing;
    public final boolean campaignVisible;
    public final boolean campaignProcessing;
    public final boolean eligible;

    public NudgeVisibilityLogSupplier(InAppViewBuilder inAppViewBuilder, CampaignWrapper campaignWrapper, boolean nudgePositionVisible, boolean nudgePositionProcessing, boolean campaignVisible, boolean campaignProcessing, boolean eligible) {
        this.viewBuilder = inAppViewBuilder;
        this.campaign = campaignWrapper;
        this.nudgePositionVisible = nudgePositionVisible;
        this.nudgePositionProcessing = nudgePositionProcessing;
        this.campaignVisible = campaignVisible;
        this.campaignProcessing = campaignProcessing;
        this.eligible = eligible;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewBuilder.getClass();
        // The campaign id is read through campaign.campaignMeta at invoke time, so a null campaign
        // or null campaignMeta throws NullPointerException. For example, id x with flags
        // true,false,true,false,true produces "isNudgePositionVisible: true
        // isNudgePositionProcessing: false ... is eligible? true".
        return "InApp_9.2.1_ViewBuilder showNudgeInApp() :  " + this.campaign.campaignMeta.campaignId + " isNudgePositionVisible: " + this.nudgePositionVisible + " isNudgePositionProcessing: " + this.nudgePositionProcessing + " isCampaignVisible: " + this.campaignVisible + ", isCampaignProcessing: " + this.campaignProcessing + "  is eligible? " + this.eligible;
    }
}
