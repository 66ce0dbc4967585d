/*
 * Returns one of four InAppController log messages chosen by the constructor's index, touching the
 * controller only through getClass, which throws NullPointerException for a null controller.
 */
package app.inapp3;

import kotlin.jvm.functions.Function0;

public final class ControllerStateLog implements Function0 {
    public final int caseIndex;
    public final InAppController controller;

    public ControllerStateLog(InAppController controller, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                controller.getClass();
                return "InApp_9.2.1_InAppController removeContextBasedInAppsIfRequired() : ";
            case 1:
                controller.getClass();
                return "InApp_9.2.1_InAppController onLogoutComplete() : Force Logout, will not sync meta";
            case 2:
                controller.getClass();
                return "InApp_9.2.1_InAppController onUserStateChange() : User State Changed";
            // Index 3 and any value outside 0 to 2 land here and return the
            // showTriggerInAppIfPossible text.
            default:
                controller.getClass();
                return "InApp_9.2.1_InAppController showTriggerInAppIfPossible() : ";
        }
    }
}
