/*
 * Builds one of two PushToInAppHandler log lines that append the test campaign details in their
 * string form. Index 0 gives the shownInApp line and any other index gives the showTestInApp line.
 */
package app.inapp3;

import app.sync.InAppTestPayload;
import testinapp.CampaignDetails;

import kotlin.jvm.functions.Function0;

public final class PushTestInAppLog implements Function0 {
    public final int caseIndex;
    public final InAppTestPayload handler;
    public final CampaignDetails testInApp;

    public PushTestInAppLog(InAppTestPayload handler, CampaignDetails testInApp, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.testInApp = testInApp;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // getClass throws NullPointerException for a null handler, while a null testInApp
                // is printed as "null".
                handler.getClass();
                return "InApp_9.2.1_PushToInAppHandler shownInApp() : " + testInApp;
            default:
                handler.getClass();
                return "InApp_9.2.1_PushToInAppHandler showTestInApp(): Trying to Show TestInApp : " + testInApp;
        }
    }
}
