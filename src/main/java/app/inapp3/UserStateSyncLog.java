/*
 * Produces one of two InAppController log lines that append the CardSyncListener in its string
 * form: the syncInAppMeta user-state line for index 0 and the onLogoutComplete line for any other
 * index.
 */
package app.inapp3;

import app.state.CardSyncListener;

import kotlin.jvm.functions.Function0;

public final class UserStateSyncLog implements Function0 {
    public final int caseIndex;
    public final InAppController controller;
    public final CardSyncListener userState;

    public UserStateSyncLog(InAppController controller, CardSyncListener userState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
        this.userState = userState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                controller.getClass();
                // A null userState prints as "null", while a null controller throws at getClass.
                return "InApp_9.2.1_InAppController syncInAppMeta() : User State Data: " + userState;
            default:
                controller.getClass();
                return "InApp_9.2.1_InAppController onLogoutComplete() : " + userState;
        }
    }
}
