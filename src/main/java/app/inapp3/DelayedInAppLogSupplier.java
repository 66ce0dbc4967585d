package app.inapp3;

import campaign.CampaignPayload;
import kotlin.jvm.functions.Function0;

/**
 * Log text for showing a delayed in-app, built only when invoke runs: 4 the start, 5 in-apps
 * disabled, 6 the end, and any other index a failure.
 */
public final class DelayedInAppLogSupplier implements Function0<Object> {
    public final int index;
    public final CampaignPayload payload;

    public DelayedInAppLogSupplier(CampaignPayload payload, int index) {
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 4:
                return "InApp_9.2.1_DelayedInAppHandler showDelayInApp() : Executing for campaignId: " + payload.campaignId;
            case 5:
                return "InApp_9.2.1_DelayedInAppHandler showDelayInApp() : InApp disabled, will not show campaign " + payload.campaignId;
            case 6:
                return "InApp_9.2.1_DelayedInAppHandler showDelayInApp() : Completed for campaignId: " + payload.campaignId;
            default:
                return "InApp_9.2.1_DelayedInAppHandler showDelayInApp() : Failed for campaignId: " + payload.campaignId;
        }
    }
}
