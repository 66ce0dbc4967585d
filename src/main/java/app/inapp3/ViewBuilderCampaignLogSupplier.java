package app.inapp3;

import campaign.CampaignWrapper;
import kotlin.jvm.functions.Function0;
import app.text.TextBuilders;

public final class ViewBuilderCampaignLogSupplier implements Function0 {
    public final InAppViewBuilder viewBuilder;
    public final CampaignWrapper campaign;

    /**
     * 0 is the triggered, 1 the general and 2 the session-change "suitable" message, 3 is the
     * filterNudges position message, and any other value gives the missing-position message.
     */
    public final int caseIndex;

    public ViewBuilderCampaignLogSupplier(InAppViewBuilder inAppViewBuilder, CampaignWrapper campaignWrapper, int i) {
        this.caseIndex = i;
        this.viewBuilder = inAppViewBuilder;
        this.campaign = campaignWrapper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.viewBuilder.getClass();
                // Concatenation calls the wrapper's toString, or prints null for a null campaign,
                // so these first three branches do not throw on a null campaign.
                return "InApp_9.2.1_ViewBuilder showTriggeredInApp() : suitable campaign: " + this.campaign + ", will fetch payload";
            case 1:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showGeneralInApp() : Suitable InApp " + this.campaign;
            case 2:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showSessionChangeInApp() : Suitable InApp " + this.campaign;
            case 3:
                this.viewBuilder.getClass();
                CampaignWrapper campaignWrapper = this.campaign;
                // Reads campaignMeta twice, so a null campaignMeta throws NullPointerException
                // here. The position is printed through string conversion, followed by a trailing
                // space.
                return "InApp_9.2.1_ViewBuilder filterNudges() :  " + campaignWrapper.campaignMeta.campaignId + ": position: " + campaignWrapper.campaignMeta.position + " ";
            default:
                StringBuilder builder = new StringBuilder("InApp_9.2.1_ViewBuilder filterNudges() : ");
                this.viewBuilder.getClass();
                // The builder, the campaign id and the missing-position suffix go to
                // TextBuilders.appendTwoStrings, and its result is returned as the message.
                return TextBuilders.appendTwoStrings(builder, this.campaign.campaignMeta.campaignId, ", mandatory parameter position is missing");
        }
    }
}
