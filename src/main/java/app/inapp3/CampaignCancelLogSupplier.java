/*
 * Supplies, on demand, one of two log messages about cancelling a delayed in-app task for a single
 * campaign, chosen by the kind fixed at construction. Kind 0 says the cancel will be tried, and
 * any other kind reports success. Both messages end with the campaign's payload.campaignId.
 */
package app.inapp3;

import kotlin.jvm.functions.Function0;

public final class CampaignCancelLogSupplier implements Function0 {
    public final int kind;
    public final InAppController controller;
    public final CampaignTask campaign;

    public CampaignCancelLogSupplier(InAppController controller, CampaignTask campaign, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.campaign = campaign;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        CampaignTask campaignTask = this.campaign;
        InAppController inAppController = this.controller;
        switch (i) {
            case 0: 
                inAppController.getClass();
                // payload.campaignId is read when invoke() runs. A null campaign throws
                // NullPointerException here.
                return "InApp_9.2.1_InAppController cancelScheduledCampaign(): Will try to cancel delayed in-app task for campaignId: "
                        + campaignTask.payload.campaignId;
        }
        // Reached for every kind other than 0, including negative or large values.
        inAppController.getClass();
        return "InApp_9.2.1_InAppController cancelScheduledCampaign(): Successfully cancelled delayed in-app task for campaignId: "
                + campaignTask.payload.campaignId;
    }
}
