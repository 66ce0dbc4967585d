/*
 * Logs a set of campaign ids for one of two TriggeredInAppHandler lookups: the unsorted one for
 * index 0 and the sorted one for any other index.
 */
package app.inapp3;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class TriggerCampaignsLog implements Function0 {
    public final int caseIndex;
    public final CampaignEvaluationListener handler;
    public final Set campaignIds;

    public TriggerCampaignsLog(CampaignEvaluationListener handler, Set campaignIds, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.campaignIds = campaignIds;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                handler.getClass();
                // The set is rendered through its toString when invoke runs, so changes made to it
                // after construction show in the message.
                return "InApp_9.2.1_TriggeredInAppHandler getTriggerCampaignsForCampaignIDs() : " + campaignIds;
            default:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler getTriggerCampaignsForCampaignIdsInSortedOrder() : " + campaignIds;
        }
    }
}
