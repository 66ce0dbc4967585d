/*
 * Describes each step of looking up one campaign id for TriggeredInAppHandler: found in cache,
 * missing from cache, found in storage, not found, or added to the result list. The index chosen
 * at construction picks the step, and 4 or any out-of-range value means added to the list.
 */
package app.inapp3;

import kotlin.jvm.functions.Function0;

public final class TriggerCacheLog implements Function0 {
    public final int caseIndex;
    public final CampaignEvaluationListener handler;
    /**
     * Concatenated as is, so a null id appears as "null" in the text.
     */
    public final String campaignId;

    public TriggerCacheLog(CampaignEvaluationListener handler, String campaignId, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.campaignId = campaignId;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // getClass only forces a NullPointerException for a null handler; it changes no
                // text.
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler getTriggerCampaignsForCampaignIDs() : " + campaignId + " fetched from cache";
            case 1:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler getTriggerCampaignsForCampaignIDs() : " + campaignId + " not available in cache, trying to fetch from storage";
            case 2:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler getTriggerCampaignsForCampaignIDs() : " + campaignId + " fetched from storage";
            case 3:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler getTriggerCampaignsForCampaignIDs() : " + campaignId + " not found";
            default:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler getTriggerCampaignsForCampaignIDs() : adding " + campaignId + " to list";
        }
    }
}
