/*
 * Returns test in-app session log messages for InAppController, picked by the constructor index
 * and built from the stored MetaState.
 */
package app.inapp3;

import testinapp.MetaState;

import kotlin.jvm.functions.Function0;

public final class SessionStartLog implements Function0 {
    public final int caseIndex;
    public final InAppController controller;
    public final MetaState sessionId;

    public SessionStartLog(InAppController controller, MetaState sessionId, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                controller.getClass();
                // Indices 0 and 1 concatenate the whole MetaState in its string form, so a null
                // state prints "null". The default branch instead dereferences its campaignId and
                // throws when the state is null.
                return "InApp_9.2.1_InAppController terminateAndStartNewSessionIfRequired(): Terminating Existing Session and Starting New TestInApp Session : " + sessionId;
            case 1:
                controller.getClass();
                return "InApp_9.2.1_InAppController startNewSession(): Starting New TestInApp Session " + sessionId;
            default:
                controller.getClass();
                return "InApp_9.2.1_InAppController startNewSession() : Test InApp Session Started for : " + sessionId.campaignId;
        }
    }
}
