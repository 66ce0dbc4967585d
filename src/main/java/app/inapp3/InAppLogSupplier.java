/*
 * Maps an integer kind, fixed at construction, to one log message about the in-app controller,
 * returned as a String from invoke(). Kinds 0 through 28 each pick a case. Any other value,
 * including 29, negatives or large numbers, falls through to the test-session cache message after
 * the switch. Only kind 4 reads controller state, and the rest return constant text. Every path
 * dereferences the controller, so a null controller throws NullPointerException when invoke()
 * runs, not at construction.
 */
package app.inapp3;

import kotlin.jvm.functions.Function0;

public final class InAppLogSupplier implements Function0 {
    public final int kind;
    public final InAppController controller;

    public InAppLogSupplier(InAppController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        InAppController inAppController;
        // Every case returns, so no case falls into the next, and only unmatched kinds reach the
        // code after the switch.
        switch (kind) {
            // Kinds 0, 1 and 6 are cancel-related messages, and kinds 2 to 5 concern background
            // and close handling.
            case 0: 
                inAppController = this.controller;
                // getClass() does not change the result; its only effect is a NullPointerException
                // when the controller is null, matching how kind 4 fails on a null controller.
                inAppController.getClass();
                return "InApp_9.2.1_InAppController cancelScheduledCampaigns(): will try to cancel the scheduled in-app campaigns";
            case 1: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController cancelScheduledCampaigns():";
            case 2: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController onAppBackground() : ";
            case 3: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController onAppBackground() : Instance no longer initialised, will not sync data.";
            case 4: 
                inAppController = this.controller;
                // pendingRetry is read and turned into text by string concatenation when invoke()
                // runs, so the message shows its value when the log is built, not when the
                // supplier was created. The label in the text is fixed, and the value after it is
                // always pendingRetry.
                return "InApp_9.2.1_InAppController onAppBackground() : hasSessionChanged: " + inAppController.pendingRetry;
            case 5: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController onAppClose() : ";
            case 6: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController cancelScheduledCampaign(): ";
            // Kinds 7 and 9 return identical text, as do 14 and 20, and 23 and 24, so the log line
            // alone cannot tell these kinds apart; changing one string separates them.
            case 7: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController showInAppFromPush() : ";
            case 8: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController notifyLifecycleChange() : Cannot notify listeners, activity instance is null";
            case 9: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController showInAppFromPush() : ";
            // Kinds 10 to 13 cover nudge showing: uninitialised instance, sync pending with the
            // call queued, scheduling, and a message with an empty suffix.
            case 10: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController showNudgeIfPossible() : Sdk Instance is not initialised. Cannot process showNudge().";
            case 11: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController showNudgeIfPossible() : InApp sync pending. Queueing the call, will be processed after sync is successful.";
            case 12: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController showNudgeIfPossible() : will schedule a show nudge request.";
            case 13: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController showNudgeIfPossible() : ";
            // Kinds 14 to 20 belong to showInAppIfPossible(), and each refusal reason has its own
            // kind: uninitialised instance, null activity, orientation mismatch, another visible
            // in-app, and pending sync.
            case 14: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController showInAppIfPossible() : ";
            case 15: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController showInAppIfPossible() : Sdk Instance is not initialised. Cannot process showInApp().";
            case 16: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController showInAppIfPossible() : Cannot show in-app, activity is null";
            case 17: 
                inAppController = this.controller;
                inAppController.getClass();
                // States the rule that showing waits until the orientation matches the one
                // recorded at the first show call on the current screen.
                return "InApp_9.2.1_InAppController showInAppIfPossible() :  showInApp() cannot processed, will be processed only when the current orientation is same as the orientation when the in-app show method was called for the first time on the current screen.";
            case 18: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController showInAppIfPossible() : Another in-app visible, cannot show campaign";
            case 19: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController showInAppIfPossible() : InApp sync pending.";
            case 20: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController showInAppIfPossible() : ";
            case 21: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController terminateAndStartNewSessionIfRequired() : No Session Exists";
            case 22: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController terminateAndStartNewSessionIfRequired() : Terminating Existing Session and Starting new session";
            case 23: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController processPendingNudgeCalls() : ";
            case 24: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController processPendingNudgeCalls() : ";
            // Kinds 25 to 28 and the fallback report the test-session check by outcome: already
            // processed, checking, not available, expired, and updated to cache.
            case 25: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController handleTestInAppSession() : Test InApp Session Initialization already processed";
            case 26: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController handleTestInAppSession() : Check test InApp session if exists";
            case 27: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController handleTestInAppSession() : Test InApp session not available, returning";
            case 28: 
                inAppController = this.controller;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController handleTestInAppSession(): Test InApp Session Expired, terminating the session";
        }
        // Reached for every kind outside 0 to 28, so renumbering kinds changes which caller gets
        // this message.
        inAppController = this.controller;
        inAppController.getClass();
        return "InApp_9.2.1_InAppController handleTestInAppSession() : Test InApp session Updated to Cache";
    }
}
