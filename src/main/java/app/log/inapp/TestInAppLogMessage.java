/*
 * Maps a mode number to one of eight fixed log texts about showing a test in-app, returned by
 * invoke; the text depends only on the mode.
 */
package app.log.inapp;

import app.campaign.CampaignData;

import kotlin.jvm.functions.Function0;

public final class TestInAppLogMessage implements Function0 {

    public final CampaignData handler;
    public final int mode;
    public TestInAppLogMessage(CampaignData campaignData, int i2) {
        this.mode = i2;
        this.handler = campaignData;
    }
    @Override
    public final Object invoke() {
        // Cases are out of numeric order; modes 0 to 6 each have their own text, and 7 or any
        // other value returns the activity-is-null text. For example, mode 4 gives the
        // selfHandledListener message.
        switch (this.mode) {
            case 6:
                return "InApp_9.2.1_ShowTestInApp displayTestInAppIfPossible() : Cannot show in-app in the current orientation.";
            case 3:
                return "InApp_9.2.1_ShowTestInApp show() : ";
            case 2:
                return "InApp_9.2.1_ShowTestInApp show() : Completed showing test-inapp";
            case 5:
                return "InApp_9.2.1_ShowTestInApp displayTestInAppIfPossible() : Cannot show in-app. View creation failed.";
            case 4:
                return "InApp_9.2.1_ShowTestInApp displayTestInAppIfPossible() : selfHandledListener is null";
            case 1:
                return "InApp_9.2.1_ShowTestInApp show() : Empty campaign id. Cannot show test in-app.";
            case 0:
                return "InApp_9.2.1_ShowTestInApp show() : processing test in-app";
            default:
                return "InApp_9.2.1_ShowTestInApp displayTestInAppIfPossible() : activity is null.";
        }
    }
}
