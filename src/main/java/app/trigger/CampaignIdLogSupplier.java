/*
 * Builds a campaign-handler log message that embeds one campaign ID, choosing the step text by
 * kind.
 */
package app.trigger;

import kotlin.jvm.functions.Function0;

public final class CampaignIdLogSupplier implements Function0 {

    public final String campaignId;
    public final int kind;
    public final CampaignAlteDor evaluator;

    public CampaignIdLogSupplier(CampaignAlteDor campaignAlteDor, String campaignId, int i) {
        this.kind = i;
        this.evaluator = campaignAlteDor;
        this.campaignId = campaignId;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 name specific steps and every other kind gives the secondary-condition
        // text; a null campaignId prints as "null", and kind 3 with ID c1 gives "... job scheduled
        // for c1".
        switch (kind) {
            case 0:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler updateCampaignsForEvaluation(): " + campaignId + " already available in cache, ignoring campaign";

            case 1:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler updateCampaignsForEvaluation(): " + campaignId + " already available in cache, will update the expiry time";

            case 2:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler evaluateHasNotExecutedCampaign() : campaignId = " + campaignId;

            case 3:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler scheduleHasNotProcessing() : job scheduled for " + campaignId;

            case 4:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler processEventForPrimaryCondition() : campaignId = " + campaignId;

            default:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler processEventForSecondaryCondition() : campaignId = " + campaignId;
        }
    }
}
