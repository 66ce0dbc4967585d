/*
 * Maps an index fixed at construction to one of twenty-one fixed TriggeredInAppHandler messages.
 * They cover app open, SDK initialisation, campaign evaluation success and failure, pending
 * campaign processing, data deletion and meta sync completion. Indices 0 to 19 each have a branch,
 * and every other value returns the default onAppOpen text. The handler is used only through
 * getClass, so it never changes the text but makes invoke throw when it is null.
 */
package app.inapp3;

import kotlin.jvm.functions.Function0;

public final class TriggeredInAppLog implements Function0 {
    /**
     * Read on every invoke; values outside 0 to 19 are not rejected but fall to the default.
     */
    public final int caseIndex;
    public final CampaignEvaluationListener handler;

    public TriggeredInAppLog(CampaignEvaluationListener handler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Several indices return identical text, such as 12 and 13 or 18 and 19, so the logged
        // line alone cannot tell them apart.
        switch (this.caseIndex) {
            case 0:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler onAppOpen() : will try to process sdk initialisation";
            case 1:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler onCampaignEvaluationFailed() : stats logging not required";
            case 2:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler onCampaignEvaluationFailed() : ";
            case 3:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler onSdkInitialised() : ";
            case 4:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler onSdkInitialised() : SDK initialisation already processed";
            case 5:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler onSdkInitialised() : module not enabled";
            case 6:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler onSdkInitialised() : processing SDK initialisation";
            case 7:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler onSdkInitialised() : ";
            case 8:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler showTriggeredInAppIfPossible() : ";
            case 9:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler processPendingCampaignsIfAny() : ";
            case 10:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler processPendingCampaignsIfAny() : will process all pending campaign";
            case 11:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler processPendingCampaignsIfAny() : ";
            case 12:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler deleteData() : ";
            case 13:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler deleteData() : ";
            case 14:
                handler.getClass();
                // The messages for indices 14 to 16 name three conditions under
                // onCampaignEvaluationSuccess: module not enabled, user not on the app, and meta
                // not yet synced.
                return "InApp_9.2.1_TriggeredInAppHandler onCampaignEvaluationSuccess() : Module not enabled, not processing further";
            case 15:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler onCampaignEvaluationSuccess() : User not on app, logging failure.";
            case 16:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler onCampaignEvaluationSuccess() : InApp meta not synced, adding campaigns to pending list";
            case 17:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler onCampaignEvaluationSuccess() : ";
            case 18:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler onMetaSyncCompleted() : ";
            case 19:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler onMetaSyncCompleted() : ";
            // Index 20 has no case of its own; like -1 or 21, it reaches this branch.
            default:
                handler.getClass();
                return "InApp_9.2.1_TriggeredInAppHandler onAppOpen() : ";
        }
    }
}
