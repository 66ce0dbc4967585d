/*
 * Builds a campaign-handler log message about one campaign path: kind 0 names only the path's
 * campaign ID for deletion, and any other kind prints the whole path through its string form.
 * CampaignEvaluationTask uses kind 1 for each path it loads.
 */
package app.trigger;

import app.text.TextBuilders;
import campaign.model.CampaignPathInfo;

import kotlin.jvm.functions.Function0;

public final class PathDeleteLogSupplier implements Function0 {

    public final int kind;
    public final CampaignPathInfo pathInfo;
    public final CampaignAlteDor evaluator;

    public PathDeleteLogSupplier(CampaignAlteDor campaignAlteDor, CampaignPathInfo campaignPathInfo, int i) {
        this.kind = i;
        this.evaluator = campaignAlteDor;
        this.pathInfo = campaignPathInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder("AlteDor_2.1.0_CampaignHandler deleteCampaignPath() : ");
                this.evaluator.getClass();
                // The builder, campaign ID and suffix go to TextBuilders.appendTwoStrings, whose
                // result is the message; a null pathInfo throws here but prints as "null" in the
                // default branch.
                return TextBuilders.appendTwoStrings(sb, this.pathInfo.campaignId, " deleting data's");
            default:
                this.evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler onSdkInitialised() : processing " + this.pathInfo;
        }
    }

}
