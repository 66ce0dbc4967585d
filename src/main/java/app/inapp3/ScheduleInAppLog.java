/*
 * Creates InAppController scheduling log messages about one campaign, selected by the constructor
 * index. Every branch reads campaign.campaignId, so a null campaign makes invoke throw
 * NullPointerException.
 */
package app.inapp3;

import campaign.CampaignPayload;
import app.text.TextBuilders;

import kotlin.jvm.functions.Function0;

public final class ScheduleInAppLog implements Function0 {
    public final int caseIndex;
    public final InAppController controller;
    public final CampaignPayload campaign;

    public ScheduleInAppLog(InAppController controller, CampaignPayload campaign, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
        this.campaign = campaign;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                StringBuilder sb = new StringBuilder("InApp_9.2.1_InAppController scheduleInApp(): Add campaignId: ");
                controller.getClass();
                // The prefix builder, the campaign id and the cache suffix go to
                // TextBuilders.appendTwoStrings, and its return value becomes the message.
                return TextBuilders.appendTwoStrings(sb, campaign.campaignId, " to scheduled in-app cache");
            case 1:
                controller.getClass();
                return "InApp_9.2.1_InAppController scheduleInApp(): Unable to schedule an in-app campaign for campaignId: " + campaign.campaignId;
            // Index 2 and any value outside 0 to 1 produce the onInAppShown line.
            default:
                controller.getClass();
                return "InApp_9.2.1_InAppController onInAppShown() : " + campaign.campaignId;
        }
    }
}
